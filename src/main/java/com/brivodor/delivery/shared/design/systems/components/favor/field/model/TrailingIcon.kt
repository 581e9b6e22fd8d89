package com.brivodor.delivery.shared.design.systems.components.favor.field.model

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data class to handle trailing icon configuration in [FavorField].
 *
 * @property imageVector [ImageVector] for the icon.
 * @property contentDescription text used for accessibility.
 * @property tint for the icon.
 * @property onIconClicked Callback for when the icon is clicked.
 */
@Stable
public data class TrailingIcon(
    val imageVector: ImageVector,
    val contentDescription: String,
    val tint: Color? = null,
    val onIconClicked: () -> Unit
)
