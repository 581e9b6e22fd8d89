/*
 * Place suggestion read and written with Moshi. The description and place_id are required, while
 * the address id may be null or absent.
 */
package com.nortavo.neighborfavor.bl.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressSuggestion(
    @Json(name = "description")
    val description: String,

    @Json(name = "place_id")
    val placesId: String,

    @Json(name = "id")
    val addressId: String?
)
