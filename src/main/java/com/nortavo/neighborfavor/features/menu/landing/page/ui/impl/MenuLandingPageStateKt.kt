package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Placeholder content with the same shape as a loaded page: eight categories and three promo lists
 * of six items each.
 */
internal val MenuLandingPagePlaceholderState: MenuLandingPageState = run {
    MenuLandingPageState(
        headerImageUrl = "",
        title = "Placeholder Landing Title",
        subtitle = "Placeholder subtitle line for landing page",
        categories = (0 until 8).map { i ->
            MenuLandingPageState.CategoryItem(
                id = "cat-$i",
                name = "Category ${i + 1}",
                imageUrl = "",
                path = "",
                queryParams = emptyMap(),
            )
        }.toImmutableList(),
        promoLists = (0 until 3).map { rowIndex ->
            MenuScrollableList(
                id = "promo-list-$rowIndex",
                title = "Promo List ${rowIndex + 1}",
                menuItems = (0 until 6).map { i ->
                    MenuItem(
                        id = "promo-$rowIndex-$i",
                        name = "Item ${i + 1}",
                        description = "Placeholder description",
                        price = 199,
                        imageUrl = "",
                        isAlcohol = true,
                        isPublic = true,
                        category = null,
                        options = persistentListOf(),
                        displayPrice = 199,
                        basePrice = 199,
                        menuIds = persistentListOf(),
                        isOnSale = true,
                        salePrice = 0,
                        routingGroupIds = null,
                    )
                }.toImmutableList(),
                menuItemsTotal = 6,
                itemListLink = PromotionLinkResponse.PathLink(path = ""),
            )
        },
    )
}
