/*
 * Groups the colors for the runner dot, progress and inactive states, plus icon tints for the last
 * two.
 */
package com.nortavo.neighborfavor.features.cwe.ui.components.models

import androidx.compose.ui.graphics.Color

data class SpbColors(
    val runnerDotColor: Color,
    val progressColor: Color,
    val progressIconColorTint: Color,
    val inactiveColor: Color,
    val inactiveIconColorTint: Color
)
