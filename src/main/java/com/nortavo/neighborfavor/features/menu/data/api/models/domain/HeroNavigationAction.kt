package com.nortavo.neighborfavor.features.menu.data.api.models.domain

/**
 * A hero action that opens [link] in the browser.
 */
data class HeroNavigationAction(
    val link: String,
) : MenuDynamicHeroAction
