/*
 * Price model whose fields all have defaults, so LoyaltyPrice() is valid.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

public data class LoyaltyPrice(
  public val amount: Int = 0,
  public val currency: String = "",
  public val display: String = "$9.99",
)
