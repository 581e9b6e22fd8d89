/*
 * Remote-configurable cart cap for small produce plus a list of stackable item ids, with a
 * fallback default.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProduceItemLimitConfig(
    @Json(name = "small_produce_limit") val smallProduceLimit: Int,
    @Json(name = "item_ids") val stackableItemIds: List<String>,
) {
    companion object {
        /**
         * Fallback used when no config is available: a limit of 20 and no stackable ids.
         */
        val default = ProduceItemLimitConfig(20, emptyList())
    }
}
