/*
 * Chat kinds, which Moshi reads and writes as "support" and "favor".
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ChatType {
    @Json(name = "support")
    SUPPORT,

    @Json(name = "favor")
    FAVOR
}
