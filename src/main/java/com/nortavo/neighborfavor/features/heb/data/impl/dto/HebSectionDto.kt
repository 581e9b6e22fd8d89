package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A section with optional header texts and its content. */
@JsonClass(generateAdapter = true)
data class HebSectionDto(
  @param:Json(name = "section_header") val header: String?,
  @param:Json(name = "section_subheader") val subHeader: String?,
  @param:Json(name = "section_text") val description: String?,
  @param:Json(name = "section_content") val content: HebSectionContentDto,
)
