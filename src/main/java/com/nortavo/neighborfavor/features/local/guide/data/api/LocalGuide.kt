package com.nortavo.neighborfavor.features.local.guide.data.api

/** A Local Guide page with its featured merchant cards. Carries no coordinates. */
data class LocalGuide(
    val slug: String,
    val eyebrow: String?,
    val title: String,
    val subtitle: String,
    val cards: List<LocalGuideCard>,
)
