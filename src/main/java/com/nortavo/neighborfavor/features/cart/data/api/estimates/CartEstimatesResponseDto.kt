/*
 * Holds the parsed cart estimates response, whose only field is the nullable promotions value read
 * from the promotions key.
 */
package com.nortavo.neighborfavor.features.cart.data.api.estimates

import com.nortavo.neighborfavor.data.promo.api.PromotionsDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartEstimatesResponseDto(
  @param:Json(name = "promotions")
  val promotions: PromotionsDto?,
)
