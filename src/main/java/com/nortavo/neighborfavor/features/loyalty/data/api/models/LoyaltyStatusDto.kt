/*
 * Loyalty status payload in which the JSON key opt_in fills optIn, and subscription and trial may
 * be absent, which leaves them null.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoyaltyStatusDto(
  @Json(name = "opt_in")
  public val optIn: Boolean,
  public val tier: LoyaltyTier,
  public val subscription: LoyaltySubscriptionDto? = null,
  public val trial: LoyaltyTrialDto? = null,
)
