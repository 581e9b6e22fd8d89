/*
 * Holds a list of areas and grows it through merge, returning a new object each time. Single
 * points, and any kind other than lines and areas, are rejected with IllegalArgumentException,
 * including another multidimensional set.
 */
package com.github.lanvevio.geogson.model.positions;

import com.google.common.collect.ImmutableList;

public class MultiDimensionalPositions extends AbstractPositions<AreaPositions> {

    public MultiDimensionalPositions(ImmutableList<AreaPositions> children) {
        super(children);
    }

    @Override
    public Positions merge(Positions positions) {
        if (positions instanceof SinglePosition) {
            throw new IllegalArgumentException("Cannot merge single position and multidimensional positions");
        } else if (positions instanceof LinearPositions) {
            // A lone line is first wrapped as a one-ring area, and the recursive call then appends
            // that area.
            return merge(new AreaPositions(ImmutableList.of((LinearPositions)positions)));
        } else if (positions instanceof AreaPositions) {
            return new MultiDimensionalPositions(ImmutableList.<AreaPositions>builder().addAll(children).add((AreaPositions)positions).build());
        } else{
            throw new IllegalArgumentException("Cannot merge with: " + positions);
        }
    }
}
