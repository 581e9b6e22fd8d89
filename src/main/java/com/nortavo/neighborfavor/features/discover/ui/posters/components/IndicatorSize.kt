/*
 * Fixed indicator widths: Expanded uses space24, Collapsed is indicatorDotSize, and Small is half
 * of indicatorDotSize.
 */
package com.nortavo.neighborfavor.features.discover.ui.posters.components

import androidx.compose.ui.unit.Dp

import com.brivodor.delivery.shared.design.systems.theme.space24

internal enum class IndicatorSize(val size: Dp) {
    Expanded(size = space24),
    Collapsed(size = indicatorDotSize),
    Small(size = indicatorDotSize * 0.5f),
}
