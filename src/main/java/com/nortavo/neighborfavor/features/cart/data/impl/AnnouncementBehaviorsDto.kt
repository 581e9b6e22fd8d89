/*
 * Holds two required flags for an announcement, read from the snake_case keys requires_action and
 * show_immediate.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementBehaviorsDto(
    @Json(name = "requires_action") val requiresAction: Boolean,
    @Json(name = "show_immediate") val showImmediate: Boolean,
)
