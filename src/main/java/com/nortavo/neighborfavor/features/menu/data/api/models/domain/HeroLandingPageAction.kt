/*
 * A hero action that refers to a landing page by its id.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

data class HeroLandingPageAction(
    val landingPageId: String,
) : MenuDynamicHeroAction
