/*
 * Names the four corners where an indicator can sit, plus None.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components

enum class IndicatorPosition {
    TopLeft, TopRight, BottomLeft, BottomRight, None
}
