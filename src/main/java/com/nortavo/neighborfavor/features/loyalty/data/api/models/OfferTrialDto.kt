/*
 * Describes an offer's trial: length is required, while start_date and end_date default to null
 * when absent.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferTrialDto(
    val length: OfferTrialLengthDto,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null
)
