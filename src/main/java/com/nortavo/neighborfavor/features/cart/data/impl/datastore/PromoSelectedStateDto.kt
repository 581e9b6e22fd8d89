/*
 * Holds two nullable promotion ids, so either may be absent from the JSON.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoSelectedStateDto(
    val selectedPromotionId: String?,
    val defaultPromotionId: String?,
)
