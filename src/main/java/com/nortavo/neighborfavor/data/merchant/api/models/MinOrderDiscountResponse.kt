/*
 * Holds the value of a minimum-order condition on a discount.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinOrderDiscountResponse(
    @param:Json(name = "value")
    val value: ValueResponse,
)
