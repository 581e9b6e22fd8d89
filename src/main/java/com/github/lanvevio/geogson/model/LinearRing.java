package com.github.lanvevio.geogson.model;

import com.github.lanvevio.geogson.model.positions.LinearPositions;
import com.github.lanvevio.geogson.model.positions.SinglePosition;

import java.util.ArrayList;
import java.util.List;

/**
 * A closed line: the boundary of a polygon or of one of its holes. The last point repeats the
 * first.
 */
public class LinearRing {

    private final LinearPositions positions;

    public LinearRing(LinearPositions positions) {
        this.positions = positions;
    }

    /** The ring's points in order, the closing point included. */
    public List<Point> points() {
        List<Point> points = new ArrayList<>(positions.size());
        for (SinglePosition position : positions.children()) {
            points.add(new Point(position));
        }
        return points;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LinearRing && positions.equals(((LinearRing) o).positions);
    }

    @Override
    public int hashCode() {
        return positions.hashCode();
    }
}
