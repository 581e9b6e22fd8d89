package com.brivodor.delivery.shared.design.systems.components.favor.field.model

import androidx.compose.runtime.Stable

/**
 * Represents a field description.
 *
 * @property text The description text to display.
 * @property disabled Whether the description and the field should be disabled.
 */
@Stable
public data class Description(
    val text: String,
    val disabled: Boolean = false
)
