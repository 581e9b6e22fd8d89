/*
 * Models a JSON object whose "dist_url_production" string is required and whose warning may be
 * omitted, in which case it defaults to null.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionResponse(
    @Json(name = "dist_url_production") val distributionURL: String,
    val warning: Warning? = null
)
