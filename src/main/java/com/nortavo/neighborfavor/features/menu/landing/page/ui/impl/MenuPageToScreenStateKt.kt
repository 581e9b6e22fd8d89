/*
 * Converts a loaded MenuPage, plus menu items fetched for each inline promotion, into
 * MenuLandingPageState. The first section holding any bubble promotion supplies the category row.
 * Every other section contributes its InlineItems promotions as scrollable lists, each filled from
 * inlineItems by promotion id. Header fields are copied as they are.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.LandingPagePromotion
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.MenuPage
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.PromotionSection

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * inlineItems is keyed by InlineItems id; a promotion without an entry still appears, as a list
 * with no items.
 */
internal fun MenuPage.toScreenState(
    inlineItems: Map<String, ImmutableList<MenuItem>>,
): MenuLandingPageState {
    val bubbleSection: PromotionSection? = this.promotions.firstBubbleSection()
    // Removal is by identity, so only that exact section instance is excluded. Any InlineItems
    // inside the bubble section are therefore never shown.
    val nonBubbleSections = this.promotions.filterNot { it === bubbleSection }

    // Non-bubble contents of the bubble section are ignored, and so are bubbles whose
    // toCategoryItem returns null. When no bubble section exists, categories is empty.
    return MenuLandingPageState(
        headerImageUrl = this.headers.headerImage,
        title = this.headers.name,
        subtitle = this.headers.description,
        categories = bubbleSection?.contents
            ?.mapNotNull { item -> if (item is LandingPagePromotion.Bubbles) item.toCategoryItem() else null }
            .orEmpty()
            .toImmutableList(),
        promoLists = nonBubbleSections
            .flatMap { section -> section.contents }
            .mapNotNull { it as? LandingPagePromotion.InlineItems }
            .map { inline ->
                inline.toScrollableList(
                    menuItems = inlineItems[inline.id] ?: persistentListOf()
                )
            },
    )
}

/**
 * A section qualifies if at least one of its items is a bubble, even when mixed with other kinds;
 * returns null if none does.
 */
private fun List<PromotionSection>.firstBubbleSection(): PromotionSection? =
    firstOrNull { section ->
        section.contents.isNotEmpty() && section.contents.any { it is LandingPagePromotion.Bubbles }
    }

private fun LandingPagePromotion.Bubbles.toCategoryItem(): MenuLandingPageState.CategoryItem? {
    // A bubble without a link yields null and is dropped by the caller's mapNotNull, so it never
    // becomes a category.
    val link = this.link ?: return null
    return MenuLandingPageState.CategoryItem(
        id = this.id,
        name = this.title.orEmpty(),
        imageUrl = this.imageUrl.orEmpty(),
        path = link.path,
        queryParams = link.queryParams.orEmpty(),
    )
}

private fun LandingPagePromotion.InlineItems.toScrollableList(
    menuItems: ImmutableList<MenuItem>,
): MenuScrollableList {
    // A missing link or a missing path falls back to UnknownLink; an empty path string still
    // becomes a PathLink.
    val promotionLink: PromotionLinkResponse = this.link
        ?.path
        ?.let { PromotionLinkResponse.PathLink(it) }
        ?: PromotionLinkResponse.UnknownLink

    // totalMatches is the number of items actually supplied, so a promotion with no entry in
    // inlineItems reports 0.
    return MenuScrollableList(
        id = this.id,
        name = this.title.orEmpty(),
        items = menuItems,
        totalMatches = menuItems.size,
        link = promotionLink,
    )
}
