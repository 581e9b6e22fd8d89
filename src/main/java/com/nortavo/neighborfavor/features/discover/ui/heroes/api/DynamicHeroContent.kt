/*
 * One hero card's texts, image URL and colors; the caption and call to action may be null.
 */
package com.nortavo.neighborfavor.features.discover.ui.heroes.api

interface DynamicHeroContent {
    val eyebrow: String
    val title: String
    val caption: String?
    val callToAction: String?
    val imageUrl: String

    val colors: DynamicHeroColors
}
