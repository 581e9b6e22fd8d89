/*
 * JSON keys are snake_case. isLoyalty defaults to false when it is not supplied to the
 * constructor.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryFeeDto(
    @param:Json(name = "display_delivery_fee") val displayDeliveryFee: String,
    @param:Json(name = "text_color") val textColor: String,
    @param:Json(name = "is_loyalty") val isLoyalty: Boolean = false
)
