@file:JvmName("SpaceEvenlyKt")

package com.brivodor.delivery.shared.design.systems.components.favor.heroes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

import com.brivodor.delivery.shared.design.systems.theme.space0

/**
 * Create a vertical arrangement that places the first child at the start and separates adjacent
 * children by equal spaces that share the free space, but are never smaller than [minSpaceBetween].
 * @param [minSpaceBetween] minimal separation between adjacent items. A value equal to space0
 * falls back to [Arrangement.SpaceEvenly].
 */
public fun spaceEvenly(minSpaceBetween: Dp): Arrangement.Vertical =
    if (minSpaceBetween == space0) {
        // A zero minimum needs no floor. The stock arrangement also adds space before the first
        // child and after the last one.
        Arrangement.SpaceEvenly
    } else {
        SpaceEvenly(minSpaceBetween)
    }
