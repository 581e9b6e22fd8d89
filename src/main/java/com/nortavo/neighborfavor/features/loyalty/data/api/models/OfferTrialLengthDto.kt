/*
 * Carries a trial length as a required unit and an optional count, which the JSON names "value".
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferTrialLengthDto(
    val unit: TrialLengthUnit,
    @Json(name = "value") val lengthValue: Int?
)
