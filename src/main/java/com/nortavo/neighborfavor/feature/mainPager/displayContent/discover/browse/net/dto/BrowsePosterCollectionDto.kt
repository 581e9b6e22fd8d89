/*
 * Holds a titled poster collection, whose collectionId Moshi reads and writes under the JSON key
 * collection_id.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowsePosterCollectionDto(
    val title: String,
    @Json(name = "collection_id")
    val collectionId: String,
)
