/*
 * Holds a title, a type and an optional subtype, read from the JSON key "subtype".
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Action(
    val title: String,
    val type: String,
    @Json(name = "subtype") val subType: String? = null
)
