/*
 * Request body carrying a single favor id, serialized under the JSON key favor_id.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeenMakeRightRequest (
    @Json(name = "favor_id")
    val favorId: String
)
