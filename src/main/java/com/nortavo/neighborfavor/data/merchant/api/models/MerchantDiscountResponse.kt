/*
 * Describes a discount as a type string, a nested value and an optional minimum order, read from
 * the keys type, value and min_order.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDiscountResponse constructor(
    @Json(name = "type")
    val type: String,
    @Json(name = "value")
    val value: ValueResponse,
    @Json(name = "min_order")
    val minOrder: MinOrderDiscountResponse?,
)
