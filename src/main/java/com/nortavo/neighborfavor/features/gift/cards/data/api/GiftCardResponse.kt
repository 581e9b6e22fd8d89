/*
 * Carries the available designs, the preset amounts and the minimum and maximum amounts, read from
 * the min_amount and max_amount keys.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCardResponse(
    val designs: List<GiftCardDesign>,
    val amounts: List<GiftCardAmount>,
    @Json(name = "min_amount") val minAmount: GiftCardAmount,
    @Json(name = "max_amount") val maxAmount: GiftCardAmount
)
