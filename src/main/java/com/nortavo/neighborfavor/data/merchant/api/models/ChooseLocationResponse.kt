/*
 * Holds the location list that Moshi reads from the JSON "data" field.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChooseLocationResponse(
    @Json(name = "data") val locations: List<LocationResponse>,
)
