/*
 * Holds a favor's JSON fields: its ids, merchant name, retailer, its return, paid and rated flags,
 * and a numeric stage. Only the two merchant fields accept null.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CweFavorDto(
    @Json(name = "favor_id") val favorId: String,
    @Json(name = "merchant_id") val merchantId: String?,
    @Json(name = "merchant_name") val merchantName: String?,
    @Json(name = "retailer_id") val retailerId: Int,
    @Json(name = "is_return") val isReturn: Boolean,
    @Json(name = "is_paid") val isPaid: Boolean,
    @Json(name = "is_rated") val isRated: Boolean,
    val stage: Float
)
