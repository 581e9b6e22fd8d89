/*
 * Holds one announcement action read from JSON: a required title and type.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementActionDto(
    val title: String,
    val type: String,
)
