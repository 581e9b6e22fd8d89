/*
 * Places vertical children from the top with equal gaps that split the free space but never drop
 * below a minimum, and centers them instead when there is at most one child.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.heroes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

/**
 * Arrangement that places space evenly between children.
 */
internal data class SpaceEvenly(private val minSpaceBetween: Dp) :
    Arrangement.Vertical {
    private val delegated = Arrangement.Center

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        if (sizes.size <= 1) {
            with(delegated) { arrange(totalSize, sizes, outPositions) }
            return
        }

        val minSpaceInPx = minSpaceBetween.toPx().roundToInt()
        // Integer division floors the gap: total 100 with sizes 20, 20, 20 gives 20. A 24px
        // minimum wins instead, and the last child then ends past the total.
        val spaceBetween =
            ((totalSize - sizes.sum()) / (sizes.size - 1)).coerceAtLeast(minSpaceInPx)

        var position = 0f
        sizes.forEachIndexed { index, size ->
            outPositions[index] = position.roundToInt()
            position += size + spaceBetween
        }
    }
}
