/*
 * Holds optional badge text and theme, both defaulting to null.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeDTO(
    val text: String? = null,
    val theme: String? = null
)
