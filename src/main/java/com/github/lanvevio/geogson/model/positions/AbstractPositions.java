/*
 * Base for position values holding an immutable list of child positions; equality, hash and text
 * derive from that list.
 */
package com.github.lanvevio.geogson.model.positions;

import com.google.common.collect.ImmutableList;

/**
 * Positions made of child positions one level down. Equal when the children are equal, in order.
 */
public abstract class AbstractPositions<T extends Positions> implements Positions {

    protected final ImmutableList<T> children;

    protected AbstractPositions(ImmutableList<T> children) {
        this.children = children;
    }

    @Override
    public ImmutableList<T> children() {
        return children;
    }

    public int size() {
        return children.size();
    }

    @Override
    public boolean equals(Object o) {
        // Same runtime class is required, so instances of two different subclasses are never
        // equal, even when both are empty.
        return o != null && o.getClass() == getClass() && children.equals(((AbstractPositions<?>) o).children);
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + children;
    }
}
