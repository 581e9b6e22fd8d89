/*
 * Five required color strings for a hero, each read from a JSON key matching its property name.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroColorsResponse(
    val background: String,
    val eyebrow: String,
    val title: String,
    val subtitle: String,
    val cta: String,
)
