/*
 * Request body with an optional cancel reason that defaults to null.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoyaltyCancelRequestDto(
  public val reason: LoyaltyCancelReason? = null,
)
