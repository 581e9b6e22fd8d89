/*
 * Holds the rings of one area as an immutable list of lines and combines it with other positions
 * into a new object, leaving the receiver unchanged. A line becomes one more ring, another area
 * yields a two-area multidimensional set, and a single point is rejected.
 */
package com.github.lanvevio.geogson.model.positions;

import com.google.common.collect.ImmutableList;

public class AreaPositions extends AbstractPositions<LinearPositions> {

    public AreaPositions(ImmutableList<LinearPositions> children) {
        super(children);
    }

    @Override
    public Positions merge(Positions positions) {

        if (positions instanceof SinglePosition) {
            throw new IllegalArgumentException("Cannot merge single position and area children");
        } else if (positions instanceof LinearPositions) {
            return new AreaPositions(ImmutableList.<LinearPositions>builder().addAll(children).add((LinearPositions)positions).build());
        } else if (positions instanceof AreaPositions) {
            return new MultiDimensionalPositions(ImmutableList.of(this, ((AreaPositions)positions)));
        } else {
            return positions.merge(this);
        }
    }
}
