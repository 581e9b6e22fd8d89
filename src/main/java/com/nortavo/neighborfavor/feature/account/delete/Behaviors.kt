/*
 * Two required flags, read from the JSON keys requires_action and show_immediate.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Behaviors(
    @Json(name = "requires_action") val requiresAction: Boolean,
    @Json(name = "show_immediate") val showImmediate: Boolean
)
