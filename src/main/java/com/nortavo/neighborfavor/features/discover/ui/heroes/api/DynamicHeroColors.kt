/*
 * Int colors for a hero card's background and its four text roles.
 */
package com.nortavo.neighborfavor.features.discover.ui.heroes.api

interface DynamicHeroColors {
    val background: Int
    val eyebrowText: Int
    val titleText: Int
    val captionText: Int
    val callToActionText: Int
}
