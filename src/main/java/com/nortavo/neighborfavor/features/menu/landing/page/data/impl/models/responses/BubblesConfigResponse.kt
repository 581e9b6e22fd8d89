/*
 * Holds the bubbles promotion config. Both fields are nullable and default to null when their JSON
 * keys are absent.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BubblesConfigResponse(
    val title: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
)
