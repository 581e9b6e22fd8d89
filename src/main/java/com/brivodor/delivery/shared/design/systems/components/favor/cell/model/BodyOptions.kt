/*
 * Holds a required body string with optional Compose Color, TextStyle and FontWeight overrides,
 * each null by default, and maxLines defaulting to 2.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

data class BodyOptions(
    val body: String,
    val color: Color? = null,
    val style: TextStyle? = null,
    val fontWeight: FontWeight? = null,
    val maxLines: Int = 2
)
