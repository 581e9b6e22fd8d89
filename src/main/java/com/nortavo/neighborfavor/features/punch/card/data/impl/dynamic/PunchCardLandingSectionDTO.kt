/*
 * Holds one section of the punch card landing JSON: a required component type and content, plus a
 * header and subheader that default to null when absent.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PunchCardLandingSectionDTO(
    @Json(name = "component_type") val componentType: String,
    @Json(name = "section_header") val sectionHeader: String? = null,
    @Json(name = "section_subheader") val sectionSubheader: String? = null,
    @Json(name = "section_content") val sectionContent: SectionContentDTO
)
