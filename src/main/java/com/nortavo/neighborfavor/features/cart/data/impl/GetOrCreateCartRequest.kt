/*
 * Request body naming a merchant by id or reference, both nullable, under snake_case JSON keys.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrCreateCartRequest(
    @Json(name = "merchant_id")
    val merchantId: String?,
    @Json(name = "merchant_reference")
    val merchantReference: String?,
)
