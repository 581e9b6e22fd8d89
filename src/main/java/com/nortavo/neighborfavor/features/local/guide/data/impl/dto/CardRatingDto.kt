/*
 * Card rating made of a numeric value and a type label, both required.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardRatingDto(
    val value: Double,
    val type: String
)
