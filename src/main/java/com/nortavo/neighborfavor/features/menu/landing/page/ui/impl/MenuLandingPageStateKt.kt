/*
 * Builds a fixed placeholder landing page state with eight categories and three promo lists of six
 * priced items each, all with empty image URLs and link paths.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * A top-level property initialized once, so every reader gets the same placeholder instance rather
 * than a rebuilt one.
 */
internal val MenuLandingPagePlaceholderState: MenuLandingPageState = run {
    // Ids use zero-based indices while names are one-based: index 0 gives id cat-0 and name
    // Category 1, and the item in row 2, position 5 gets id promo-2-5. totalMatches is fixed at 6
    // to match the six items built for each list.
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
                name = "Promo List ${rowIndex + 1}",
                items = (0 until 6).map { i ->
                    MenuItem(
                        id = "promo-$rowIndex-$i",
                        name = "Item ${i + 1}",
                        description = "Placeholder description",
                        basePriceCents = 199,
                        imageUrl = "",
                        isQuantifiable = true,
                        isTaxable = null,
                        minQuantity = null,
                        optionGroupIdentifiers = persistentListOf(),
                        price = 199,
                        minItemDisplayPrice = 199,
                        restrictions = persistentListOf(),
                        isAvailable = true,
                        compareAtPrice = 0,
                    )
                }.toImmutableList(),
                totalMatches = 6,
                link = PromotionLinkResponse.PathLink(path = ""),
            )
        },
    )
}
