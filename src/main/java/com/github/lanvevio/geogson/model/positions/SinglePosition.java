/*
 * Leaf of the position tree: one longitude, latitude and altitude with no children. When merged,
 * it forms a two-point line or defers to the other value.
 */
package com.github.lanvevio.geogson.model.positions;

import com.google.common.collect.ImmutableList;

/**
 * One coordinate: longitude, latitude and an optional altitude (NaN when absent), in GeoJSON
 * order.
 */
public class SinglePosition implements Positions {

    private final double lon;
    private final double lat;
    private final double alt;

    public SinglePosition(double lon, double lat, double alt) {
        this.lon = lon;
        this.lat = lat;
        this.alt = alt;
    }

    public double lon() {
        return lon;
    }

    public double lat() {
        return lat;
    }

    public double alt() {
        return alt;
    }

    @Override
    public ImmutableList<Positions> children() {
        return ImmutableList.of();
    }

    @Override
    public Positions merge(Positions positions) {
        if (positions instanceof SinglePosition) {
            // Two positions start a line, with this one first.
            return new LinearPositions(ImmutableList.of(this, (SinglePosition) positions));
        } else {
            // Lines append this position themselves; areas and deeper values refuse it.
            return positions.merge(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SinglePosition)) {
            return false;
        }
        SinglePosition other = (SinglePosition) o;
        // Double.compare treats NaN as equal to NaN, so two positions without altitude are equal,
        // while 0.0 and -0.0 differ; Double.hashCode keeps the same split.
        return Double.compare(lon, other.lon) == 0 && Double.compare(lat, other.lat) == 0
                && Double.compare(alt, other.alt) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(lon);
        result = 31 * result + Double.hashCode(lat);
        return 31 * result + Double.hashCode(alt);
    }

    @Override
    public String toString() {
        // (1, 2, NaN) prints [1.0, 2.0]; (1, 2, 3) prints [1.0, 2.0, 3.0].
        return Double.isNaN(alt) ? "[" + lon + ", " + lat + "]" : "[" + lon + ", " + lat + ", " + alt + "]";
    }
}
