/*
 * Holds an amount in cents, read from JSON "amount", together with its "currency" string.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueResponse(
    @param:Json(name = "amount")
    val amountCents: Int,
    @param:Json(name = "currency")
    val currency: String,
)
