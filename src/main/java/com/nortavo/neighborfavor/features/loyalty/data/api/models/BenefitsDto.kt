/*
 * Moshi model for one benefit; JSON icon_url maps to iconUrl, both nullable.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsDto(
    @Json(name = "icon_url") val iconUrl: String?,
    val description: String?
)
