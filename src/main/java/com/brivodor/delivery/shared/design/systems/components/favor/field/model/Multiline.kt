package com.brivodor.delivery.shared.design.systems.components.favor.field.model

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * Multiline configuration for a field.
 *
 * @property isMultiline: True if the field is multiline, false otherwise.
 * @property multilineHeight: If [isMultiline] is true,
 * the height should ideally be specified.
 * @property maxLines If [isMultiline] is true, the maxLines should ideally be specified.
 */
@Stable
public data class Multiline(
    val isMultiline: Boolean,
    val multilineHeight: Dp,
    val maxLines: Int = Int.MAX_VALUE,
)
