/*
 * Holds a tip choice as a type string and an integer value.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SelectedTipDto(
    val type: String,
    val value: Int,
)
