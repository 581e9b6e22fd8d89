/*
 * Holds an id, a required announcement and an optional meta block.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreOffboardResponse(
    val id: String,
    val announcement: Announcement,
    @Json(name = "meta")
    val meta: Meta?
)
