/*
 * Flags attached to an announcement plus an expiry string; preventOrder can never be null, while
 * showImmediate and requiresAction may be null yet default to false.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Behaviors(
    @Json(name = "prevent_order") val preventOrder: Boolean = false,
    @Json(name = "show_immediate") val showImmediate: Boolean? = false,
    @Json(name = "requires_action") val requiresAction: Boolean? = false,
    val expires: String? = null
) : Serializable
