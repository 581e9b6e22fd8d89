/*
 * Holds one menu announcement; id and message are both required non-null strings with no defaults.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuAnnouncementResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "message")
    val message: String,
)
