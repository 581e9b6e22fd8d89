/*
 * Groups promotions under an optional title, which is kept private.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain

data class PromotionSection(
    private val title: String?,
    val contents: List<LandingPagePromotion>
)
