/*
 * Lists the units a trial length can be given in, and Moshi maps each constant to its lowercase
 * JSON string.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TrialLengthUnit(private val value: String) {
    @Json(name = "days")
    DAYS("days"),
    @Json(name = "months")
    MONTHS("months"),
    @Json(name = "years")
    YEARS("years")
}
