/*
 * Animates the width of the active page's progress indicator across the auto-scroll interval.
 * progress() suspends until the indicator reaches Expanded, and that end is what triggers the
 * caller's advance. onPageTransitionStart stores the current width in cachedProgressWidth and then
 * snaps the indicator to Collapsed, so the outgoing indicator can still be drawn at its last
 * width.
 */
package com.nortavo.neighborfavor.features.discover.ui.posters.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

internal class IndicatorRowStateImpl(private val autoScrollTime: Int) : IndicatorRowState {

    /**
     * A non-positive autoScrollTime turns auto-scroll off.
     */
    override val isAutoScrollEnabled = autoScrollTime > 0
    private val _progressWidth = Animatable(IndicatorSize.Collapsed.size, Dp.VectorConverter)
    val progressWidth: Dp
        get() = _progressWidth.value
    var cachedProgressWidth: Dp = IndicatorSize.Collapsed.size
        private set

    override suspend fun onPageTransitionStart() {
        cachedProgressWidth = progressWidth
        _progressWidth.snapTo(IndicatorSize.Collapsed.size)
    }

    override suspend fun progress() {
        var delay = autoScrollTime
        if (progressWidth != IndicatorSize.Collapsed.size) {
            _progressWidth.animateTo(
                targetValue = IndicatorSize.Collapsed.size,
                animationSpec = tween(
                    durationMillis = AUTO_SCROLL_ANIMATION_COLLAPSE,
                ),
            )
            // The total time stays at autoScrollTime: e.g. with 5000, a partly expanded indicator
            // takes a 300 ms collapse followed by a 4700 ms linear expansion.
            delay -= AUTO_SCROLL_ANIMATION_COLLAPSE
        }
        _progressWidth.animateTo(
            targetValue = IndicatorSize.Expanded.size,
            animationSpec = tween(
                durationMillis = delay,
                easing = LinearEasing,
            ),
        )
    }

    companion object {
        private const val AUTO_SCROLL_ANIMATION_COLLAPSE = 300
    }
}
