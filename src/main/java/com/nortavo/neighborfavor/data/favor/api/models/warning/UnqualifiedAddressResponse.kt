/*
 * Pairs two required Double values, lat and lng, and implements Java Serializable.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UnqualifiedAddressResponse(
    val lat: Double,
    val lng: Double
) : Serializable
