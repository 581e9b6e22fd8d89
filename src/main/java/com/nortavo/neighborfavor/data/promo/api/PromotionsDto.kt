/*
 * Holds the four promotion groups of a promotions response, each read from its snake_case JSON
 * key.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every list is nullable, so a missing or null group yields null instead of a parse error.
 */
@JsonClass(generateAdapter = true)
data class PromotionsDto(
    @Json(name = "order_discounts")
    val orderDiscounts: List<PromotionDto>?,
    @Json(name = "delivery_discounts")
    val deliveryDiscounts: List<PromotionDto>?,
    @Json(name = "service_discounts")
    val serviceDiscounts: List<PromotionDto>?,
    @Json(name = "punch_cards")
    val punchCards: List<PromotionDto>?,
)
