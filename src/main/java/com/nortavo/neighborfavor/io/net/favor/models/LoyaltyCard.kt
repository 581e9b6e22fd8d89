/*
 * Moshi model of a loyalty card: layout, body and qualified are non-null, while image URL, button
 * title and deeplink may be null.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyCard(
    @Json(name = "card_layout") val layout: String,
    val body: String,
    @Json(name = "image_url_string") val imageUrl: String?,
    @Json(name = "button_title") val buttonTitle: String?,
    val deeplink: String?,
    val qualified: Boolean
)
