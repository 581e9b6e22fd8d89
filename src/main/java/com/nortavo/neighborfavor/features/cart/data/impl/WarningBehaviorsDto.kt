/*
 * Holds the prevent_order flag of a warning, which is required when parsed.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarningBehaviorsDto(
    @Json(name = "prevent_order")
    val preventOrder: Boolean
)
