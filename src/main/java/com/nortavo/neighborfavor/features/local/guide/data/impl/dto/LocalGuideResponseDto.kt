/*
 * Holds a local guide response: its slug, optional eyebrow, title, subtitle and list of cards.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalGuideResponseDto(
  val slug: String,
  val eyebrow: String?,
  val title: String,
  val subtitle: String,
  val cards: List<LocalGuideCardDto>,
)
