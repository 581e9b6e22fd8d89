/*
 * Holds a delivery fee's display strings, loyalty flag and text color. Only strikeThroughFee may
 * be absent, in which case it defaults to null.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryFeeDTO(
    @Json(name = "display_delivery_fee") val displayDeliveryFee: String,
    @Json(name = "strike_through_fee") val strikeThroughFee: String? = null,
    @Json(name = "is_loyalty") val isLoyalty: Boolean,
    @Json(name = "text_color") val textColor: String
)
