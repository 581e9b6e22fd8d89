/*
 * Holds the origin of a navigation as a Moshi JSON model. The three text fields default to
 * "unknown", the optional ids default to null, and each id uses the snake_case JSON name from its
 * @Json annotation.
 */
package com.nortavo.neighborfavor.tools.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OriginTracking(
    val entrypoint: String = "unknown".lowercase(),
    val element: String = "unknown",
    val destination: String = "unknown",
    @Json(name = "category_id")
    val categoryId: String? = null,
    @Json(name = "merchant_id")
    val merchantId: String? = null,
    @Json(name = "filter_ids")
    val filterIds: String? = null,
    @Json(name = "cuisine_id")
    val cuisineId: String? = null,
    @Json(name = "collection_id")
    val collectionId: String? = null,
    @Json(name = "local_guide_slug")
    val localGuideSlug: String? = null
)
