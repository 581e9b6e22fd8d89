/*
 * Target page of a navigation payload, where only CHAT and CLOSE carry lowercase JSON names.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Page {
    @Json(name = "chat")
    CHAT,
    @Json(name = "close")
    CLOSE,
    UNKNOWN
}
