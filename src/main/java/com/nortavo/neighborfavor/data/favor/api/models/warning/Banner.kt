/*
 * Holds a banner's title and icon link, both optional and null when absent.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Banner(
    val title: String? = null,
    @Json(name = "icon_url") val iconUrl: String? = null
) : Serializable
