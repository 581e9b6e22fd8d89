package com.github.lanvevio.geogson.model;

import com.github.lanvevio.geogson.model.positions.AreaPositions;
import com.google.gson.annotations.JsonAdapter;

/**
 * A GeoJSON polygon: an outer ring (the perimeter) followed by any holes. Read and written as a
 * GeoJSON geometry by {@link PolygonTypeAdapter}.
 */
@JsonAdapter(PolygonTypeAdapter.class)
public class Polygon {

    private final AreaPositions positions;

    public Polygon(AreaPositions positions) {
        this.positions = positions;
    }

    public AreaPositions positions() {
        return positions;
    }

    /** The outer ring. */
    public LinearRing perimeter() {
        return new LinearRing(positions.children().get(0));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Polygon && positions.equals(((Polygon) o).positions);
    }

    @Override
    public int hashCode() {
        return positions.hashCode();
    }

    @Override
    public String toString() {
        return "Polygon" + positions.children();
    }
}
