/*
 * Common type for nested coordinate groups: each exposes its children and merges with another
 * group.
 */
package com.github.lanvevio.geogson.model.positions;

import java.io.Serializable;

public interface Positions extends Serializable {

    Iterable<? extends Positions> children();

    Positions merge(Positions positions);

}
