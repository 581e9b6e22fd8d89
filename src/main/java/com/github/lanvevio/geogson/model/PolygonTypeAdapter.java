/*
 * Gson adapter attached to Polygon. write emits each ring as nested [lon, lat(, alt)] arrays. read
 * walks the object, collects the rings through readArea into immutable lists, and rejects anything
 * that is not a non-empty Polygon.
 */
package com.github.lanvevio.geogson.model;

import com.github.lanvevio.geogson.model.positions.AreaPositions;
import com.github.lanvevio.geogson.model.positions.LinearPositions;
import com.github.lanvevio.geogson.model.positions.SinglePosition;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes a {@link Polygon} as a GeoJSON geometry:
 * {"type": "Polygon", "coordinates": [[[lon, lat], ...], ...]}. Members other than these two are
 * skipped.
 */
public class PolygonTypeAdapter extends TypeAdapter<Polygon> {

    @Override
    public void write(JsonWriter out, Polygon polygon) throws IOException {
        if (polygon == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("type").value("Polygon");
        out.name("coordinates").beginArray();
        for (LinearPositions ring : polygon.positions().children()) {
            out.beginArray();
            for (SinglePosition position : ring.children()) {
                // GeoJSON puts longitude first: lon 10, lat 20 and no altitude is written [10.0,
                // 20.0].
                out.beginArray().value(position.lon()).value(position.lat());
                // NaN marks a missing altitude, the same value read gives when only two numbers
                // are present, so two-number positions stay at two numbers across a round trip.
                if (!Double.isNaN(position.alt())) {
                    out.value(position.alt());
                }
                out.endArray();
            }
            out.endArray();
        }
        out.endArray();
        out.endObject();
    }

    @Override
    public Polygon read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String type = null;
        AreaPositions area = null;
        in.beginObject();
        // Members may come in any order, because they are checked only after the loop; a repeated
        // member keeps its last value.
        while (in.hasNext()) {
            String name = in.nextName();
            if (name.equals("type")) {
                type = in.nextString();
            } else if (name.equals("coordinates")) {
                area = readArea(in);
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        // Rejects a missing or different type, missing coordinates and an empty ring list.
        // Polygon.perimeter reads ring 0, so at least one ring must exist. An empty ring inside
        // the list is still accepted.
        if (!"Polygon".equals(type) || area == null || area.size() == 0) {
            throw new JsonParseException("Not a GeoJSON Polygon: type " + type);
        }
        return new Polygon(area);
    }

    private static AreaPositions readArea(JsonReader in) throws IOException {
        ImmutableList.Builder<LinearPositions> rings = ImmutableList.builder();
        in.beginArray();
        while (in.hasNext()) {
            ImmutableList.Builder<SinglePosition> positions = ImmutableList.builder();
            in.beginArray();
            while (in.hasNext()) {
                in.beginArray();
                double lon = in.nextDouble();
                double lat = in.nextDouble();
                // A third number is the altitude, and any later numbers are skipped: [1, 2, 3, 4]
                // reads as lon 1, lat 2, alt 3.
                double alt = in.hasNext() ? in.nextDouble() : Double.NaN;
                while (in.hasNext()) {
                    in.skipValue();
                }
                in.endArray();
                positions.add(new SinglePosition(lon, lat, alt));
            }
            in.endArray();
            rings.add(new LinearPositions(positions.build()));
        }
        in.endArray();
        return new AreaPositions(rings.build());
    }
}
