/*
 * Holds one chat entry decoded from JSON; every field may be absent, and the image URL arrives
 * under the "image" key.
 */
package com.nortavo.neighborfavor.data.favor.api.models.contact

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chat(
    val title: String?,
    val body: String?,
    @Json(name = "image")
    val imageUrl: String?,
    val phone: String?,
    val sendbird: Sendbird?,
    val chatType: String?
)
