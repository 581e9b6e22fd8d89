/*
 * Holds an ordered, immutable list of single points forming a line and merges into new objects. A
 * point is appended, another line pairs with this one into an area, and any other kind is handed
 * to the argument's own merge.
 */
package com.github.lanvevio.geogson.model.positions;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public class LinearPositions extends AbstractPositions<SinglePosition> {

    public LinearPositions(ImmutableList<SinglePosition> children) {
        super(children);
    }

    @Override
    public Positions merge(Positions positions) {

        if (positions instanceof SinglePosition) {
            return new LinearPositions(ImmutableList.<SinglePosition>builder().addAll(children).add((SinglePosition)positions).build());
        } else if (positions instanceof LinearPositions) {
            return new AreaPositions(ImmutableList.<LinearPositions>builder().add(this).add((LinearPositions)positions).build());
        } else {
            return positions.merge(this);
        }
    }

    /**
     * Closed means at least four points with the last equal to the first: A,B,C,A qualifies, while
     * A,B,A fails on size alone.
     */
    public boolean isClosed() {
        return size() >= 4 && Iterables.getLast(children).equals(Iterables.getFirst(children, null));
    }
}
