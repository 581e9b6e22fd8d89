/*
 * Moshi-readable startup payload with three required objects: the user under user, the market
 * under market, and an address under current_location_address.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.io.net.favor.models.BootstrapMarket
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapResponse(
    @Json(name = "user") val userJson: UserJson,
    @Json(name = "market") val bootstrapMarket: BootstrapMarket,
    @Json(name = "current_location_address") val currentLocationAddress: AddressResponse
)
