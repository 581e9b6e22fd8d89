/*
 * Wraps one SinglePosition; latitude, longitude, equality, hash and text all come from it.
 */
package com.github.lanvevio.geogson.model;

import com.github.lanvevio.geogson.model.positions.SinglePosition;

/**
 * A GeoJSON point: one position.
 */
public class Point {

    private final SinglePosition position;

    public Point(SinglePosition position) {
        this.position = position;
    }

    public double lat() {
        return position.lat();
    }

    public double lon() {
        return position.lon();
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another Point, never to a bare SinglePosition.
        return o instanceof Point && position.equals(((Point) o).position);
    }

    @Override
    public int hashCode() {
        return position.hashCode();
    }

    @Override
    public String toString() {
        return "Point" + position;
    }
}
