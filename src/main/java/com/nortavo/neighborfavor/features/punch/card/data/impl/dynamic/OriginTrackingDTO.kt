/*
 * Holds optional origin-tracking identifiers read from snake_case JSON keys. Every field defaults
 * to null, so any subset of keys may be absent.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OriginTrackingDTO(
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "collection_type") val collectionType: String? = null,
    @Json(name = "filter_ids") val filterIds: List<String>? = null,
    @Json(name = "collection_id") val collectionId: String? = null,
)
