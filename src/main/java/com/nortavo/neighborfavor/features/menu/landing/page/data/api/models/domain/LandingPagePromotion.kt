/*
 * Promotion kinds a landing page shows: an inline row capped by item count, or an image bubble.
 * Being sealed keeps a when over them exhaustive.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain

sealed interface LandingPagePromotion {

    data class InlineItems(
        val id: String,
        val link: PromotionLink?,
        val title: String?,
        val numberOfItemsToDisplay: Int,
    ) : LandingPagePromotion

    data class Bubbles(
        val id: String,
        val link: PromotionLink?,
        val title: String?,
        val imageUrl: String?,
    ) : LandingPagePromotion
}
