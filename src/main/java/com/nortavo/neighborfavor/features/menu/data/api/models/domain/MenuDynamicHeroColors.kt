/*
 * Int values for the hero background and for each of its four text roles.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

data class MenuDynamicHeroColors(
    val background: Int,
    val eyebrowText: Int,
    val titleText: Int,
    val captionText: Int,
    val callToActionText: Int,
)
