/*
 * Pairs a card's lastFour and cardType strings, and neither has a default.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

public data class LoyaltyCardInfo(
  public val lastFour: String,
  public val cardType: String,
)
