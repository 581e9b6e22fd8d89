/*
 * Holds five required, non-null string values: background, eyebrow, title, subtitle and cta.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroColorsDto(
    val background: String,
    val eyebrow: String,
    val title: String,
    val subtitle: String,
    val cta: String,
)
