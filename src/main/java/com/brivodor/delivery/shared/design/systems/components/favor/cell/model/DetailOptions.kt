/*
 * Holds a required detail string with optional Color, TextStyle, FontWeight and Int icon, all null
 * by default; as in BodyOptions, maxLines defaults to 2.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

data class DetailOptions(
    val detail: String,
    val color: Color? = null,
    val style: TextStyle? = null,
    val icon: Int? = null,
    val fontWeight: FontWeight? = null,
    val maxLines: Int = 2
)
