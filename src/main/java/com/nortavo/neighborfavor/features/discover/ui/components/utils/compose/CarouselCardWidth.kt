/*
 * Sizes carousel cards at 58 percent of the screen width in dp, read from the composition's
 * current configuration.
 */
package com.nortavo.neighborfavor.features.discover.ui.components.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun getCarouselCardWidth(): Dp {
    // For example, a 360dp-wide screen gives a 208.8dp card.
    return (LocalConfiguration.current.screenWidthDp * 0.58f).dp
}

/**
 * Property form of [getCarouselCardWidth].
 */
internal val carouselCardWidth: Dp
    @Composable @JvmName("carouselCardWidth") get() = getCarouselCardWidth()
