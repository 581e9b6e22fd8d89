/*
 * Immutable screen state for the menu landing page: header text and image, a row of category
 * entries, and the promo lists shown below them.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList

import kotlinx.collections.immutable.ImmutableList

data class MenuLandingPageState(
    val headerImageUrl: String,
    val title: String,
    val subtitle: String,
    val categories: ImmutableList<CategoryItem>,
    val promoLists: List<MenuScrollableList>,
) {
    /**
     * Holds the link path and query parameters taken from a bubble promotion, along with its
     * display name and image.
     */
    data class CategoryItem(
        val id: String,
        val name: String,
        val imageUrl: String,
        val path: String,
        val queryParams: Map<String, List<String>>,
    )
}
