/*
 * Request body carrying a required, non-null cart token under the cart_token JSON key.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HebCartTransferRequest(
    @Json(name = "cart_token")
    val cartToken: String,
)
