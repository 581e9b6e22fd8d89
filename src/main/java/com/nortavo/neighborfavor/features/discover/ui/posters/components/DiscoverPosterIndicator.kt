/*
 * Draws a row of page dots with a progress fill. For more than seven items it shows a sliding
 * window of seven around the selected index. IndicatorRow computes the visible range once per
 * count and selection, then picks a size for each dot through getIndicatorSize. Each dot is drawn
 * by IndicatorProgressDot, which animates its width and height toward that size. Only the selected
 * dot takes the state's progressWidth and shows its inner fill.
 */
package com.nortavo.neighborfavor.features.discover.ui.posters.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

import com.brivodor.delivery.shared.design.systems.theme.Theme

val indicatorDotSize = 6.dp
/**
 * Applied as horizontal padding on both sides of each dot, so neighbouring dots sit one full
 * indicatorDotSize apart.
 */
private val halfIndicatorDotSize = indicatorDotSize / 2

/**
 * Creates and remembers an [IndicatorRowState] for [IndicatorRow].
 *
 * @param count Value the state is created from; a new state is created when it changes.
 */
@Composable
fun rememberIndicatorRowState(count: Int): IndicatorRowState =
    remember(count) { IndicatorRowStateImpl(count) }

/**
 * Draws one dot as a half-transparent white pill. When visible is true, an opaque white bar of
 * progressWidth fades in over it, filling the dot's height.
 */
@Composable
private fun IndicatorProgressDot(
    modifier: Modifier = Modifier,
    size: IndicatorSize = IndicatorSize.Collapsed,
    visible: Boolean = false,
    progressWidth: Dp = IndicatorSize.Collapsed.size,
) {
    // Remembered without a key, so it starts at the first size it receives. Later size changes
    // animate from the current width instead of jumping.
    val indicatorWidth = remember { Animatable(size.size, Dp.VectorConverter) }
    LaunchedEffect(size) {
        indicatorWidth.animateTo(size.size, animationSpec = tween(300))
    }
    // Only Small uses its own size as the height; Collapsed and Expanded both keep
    // indicatorDotSize, so those two differ only in width.
    val indicatorHeight by animateDpAsState(
        targetValue = if (size == IndicatorSize.Small) size.size else indicatorDotSize,
        animationSpec = tween(300),
        label = "indicator_height",
    )
    Box(
        modifier = modifier
            .width(indicatorWidth.value)
            .height(indicatorHeight)
            .background(Theme.colors.alwaysWhite.copy(alpha = .5f), shape = CircleShape),
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(
                modifier = Modifier
                    .width(progressWidth)
                    .fillMaxHeight()
                    .background(Theme.colors.alwaysWhite, shape = CircleShape),
            )
        }
    }
}

/**
 * Renders a indicator row based on the provided state.
 *
 * @param indicatorsCount A total number of indicators.
 * @param selectedIndicator Selected indicator index. It is used in conjunction with the item size.
 * Points close to selectedIndicator should have normal size, and points at bounds should have small size.
 * @param state The [IndicatorRowState] that holds the progress value to be animated.
 * Use [rememberIndicatorRowState] to create and remember the state for this Composable.
 */
@Composable
fun IndicatorRow(
    indicatorsCount: Int,
    selectedIndicator: Int,
    state: IndicatorRowState,
    modifier: Modifier = Modifier,
) {
    // Throws IllegalStateException for any other IndicatorRowState implementation, because
    // progressWidth and cachedProgressWidth exist only on IndicatorRowStateImpl.
    check(state is IndicatorRowStateImpl) { "The IndicatorRowState must be created by rememberIndicatorRowState" }
    val range = remember(indicatorsCount, selectedIndicator) {
        getVisibleRange(selectedIndicator, indicatorsCount)
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(indicatorsCount) { index ->
            val visible = index in range
            val indicatorSize = getIndicatorSize(range, index, selectedIndicator)
            // Only the selected dot reads the live progressWidth. All other dots get
            // cachedProgressWidth, although their fill is hidden because visible is false for
            // them.
            val rangeWidth = if (index == selectedIndicator) {
                state.progressWidth
            } else {
                state.cachedProgressWidth
            }
            // Dots outside the range stay in the composition but animate out. Moving the window
            // therefore slides dots in and out rather than rebuilding the row.
            AnimatedVisibility(visible = visible) {
                IndicatorProgressDot(
                    modifier = Modifier.padding(horizontal = halfIndicatorDotSize),
                    size = indicatorSize,
                    visible = index == selectedIndicator,
                    progressWidth = rangeWidth,
                )
            }
        }
    }
}

/**
 * Returns at most seven indices, placing the selection fourth where possible and clamping at both
 * ends. With count 10 and selection 5, the end is min(9, 2 + 6) = 8, giving 2..8. With selection 9
 * it gives 3..9.
 */
private fun getVisibleRange(selectedIndicator: Int, indicatorsCount: Int): IntRange {
    return if (indicatorsCount <= 7) {
        0 until indicatorsCount
    } else {
        val endIndex = min(indicatorsCount - 1, (selectedIndicator - 3).coerceAtLeast(0) + 6)
        val startIndex = (endIndex - 6).coerceAtLeast(0)
        startIndex..endIndex
    }
}

private fun getIndicatorSize(
    range: IntRange,
    index: Int,
    selectedIndicator: Int,
): IndicatorSize {
    return when {
        index == selectedIndicator -> IndicatorSize.Expanded
        // A range ending before index 6 means there are six or fewer items, so no dot is shrunk.
        range.last < 6 -> IndicatorSize.Collapsed
        else -> {
            // Marks the edge dot away from the selection as Small. For range 2..8 the middle is 5;
            // with selection 5, both 2 and 8 are Small. With selection 0 in range 0..6, only 6 is
            // Small.
            val middle = (range.first + range.last) / 2
            val atStart = (index == range.first) && selectedIndicator >= middle
            val atEnd = (index == range.last) && selectedIndicator <= middle
            val atBounds = atStart || atEnd
            if (index in range.first..range.last && !atBounds) {
                IndicatorSize.Collapsed
            } else {
                IndicatorSize.Small
            }
        }
    }
}
