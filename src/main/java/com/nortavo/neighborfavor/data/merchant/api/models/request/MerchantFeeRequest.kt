/*
 * Request body holding the user's coordinates, serialized as user_lat and user_long, plus an
 * optional mmo_original_favor_id that defaults to null.
 */
package com.nortavo.neighborfavor.data.merchant.api.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantFeeRequest(
    @Json(name = "user_lat") val latitude: Double,
    @Json(name = "user_long") val longitude: Double,
    @Json(name = "mmo_original_favor_id")
    val mmoOriginalFavorId: String? = null,
)
