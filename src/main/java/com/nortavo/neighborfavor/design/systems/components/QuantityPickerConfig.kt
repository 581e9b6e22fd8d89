/*
 * Groups the two colors and tint flag a picker style resolves to.
 */
package com.nortavo.neighborfavor.design.systems.components

import androidx.compose.ui.graphics.Color

data class QuantityPickerConfig(
    val backgroundColor: Color,
    val contentColor: Color,
    val useTint: Boolean
)
