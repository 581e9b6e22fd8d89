/*
 * Wire form of a price, whose adapter requires all three fields present and non-null.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoyaltyPriceDto(
  public val amount: Int,
  public val currency: String,
  public val display: String,
)
