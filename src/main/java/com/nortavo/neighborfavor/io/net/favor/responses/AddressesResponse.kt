/*
 * Moshi-readable wrapper carrying one required field, the addresses array, as a list of
 * AddressResponse entries.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressesResponse(
    @Json(name = "addresses") val addresses: List<AddressResponse>
)
