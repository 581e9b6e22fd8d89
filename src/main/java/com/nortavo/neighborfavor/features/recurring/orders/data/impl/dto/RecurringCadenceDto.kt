/*
 * Maps four JSON keys named exactly as the properties, with interval read as an integer.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurringCadenceDto(
    val id: String,
    val display: String,
    val unit: String,
    val interval: Int
)
