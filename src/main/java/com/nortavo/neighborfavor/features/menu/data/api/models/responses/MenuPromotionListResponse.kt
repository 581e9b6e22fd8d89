/*
 * Models promotion list entries as a closed set of variants, so a `when` over the type can be
 * exhaustive; the four data variants each carry the same id, name and path strings.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

sealed class MenuPromotionListResponse {

    data class PopularItems(
        val id: String,
        val name: String,
        val path: String
    ) : MenuPromotionListResponse()

    data class AddOnItems(
        val id: String,
        val name: String,
        val path: String
    ) : MenuPromotionListResponse()

    data class BuyItAgainList(
        val id: String,
        val name: String,
        val path: String
    ) : MenuPromotionListResponse()

    data class FeaturedItems(
        val id: String,
        val name: String,
        val path: String
    ) : MenuPromotionListResponse()

    /**
     * Singleton variant with no id, name or path.
     */
    data object Unknown : MenuPromotionListResponse()
}
