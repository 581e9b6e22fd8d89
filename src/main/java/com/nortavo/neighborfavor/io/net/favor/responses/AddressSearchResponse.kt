/*
 * Moshi-readable search reply pairing a required total count with a required results list of
 * address suggestions.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressSearchResponse(
    @Json(name = "total") val total: Int,
    @Json(name = "results") val results: List<AddressSuggestion>
)
