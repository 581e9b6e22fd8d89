/*
 * Declares the menu operations callers use, each keyed by a location id and, apart from
 * updateHeaderForLocation, a CartKey. MenuRepository addresses menus by reference or URL; these
 * members take a location id instead. Most return raw responses, but getMenuContent and
 * getMenuItem return domain models.
 */
package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.menu.data.api.models.MenuContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuPromotionsListResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuSearchResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.SectionPageResponse

interface MenuUseCase {
    suspend fun getMenuContent(locationId: String, cartKey: CartKey): MenuContent

    suspend fun getSectionContent(
        locationId: String,
        menuSectionId: String,
        itemsToSkip: Int,
        cartKey: CartKey,
    ): SectionPageResponse

    /**
     * Returns the same page type as getSectionContent, paired with a list of FilterableSection.
     */
    suspend fun getSectionContentWithFilters(
        locationId: String,
        menuSectionId: String,
        itemsToSkip: Int,
        cartKey: CartKey,
    ): Pair<SectionPageResponse, List<FilterableSection>>

    /**
     * subMenuId, query and filterTermIds default to null. Because the first two precede required
     * parameters, a call that omits them must name locationId, itemsToSkip and cartKey.
     */
    suspend fun searchMenu(
        subMenuId: String? = null,
        query: String? = null,
        locationId: String,
        itemsToSkip: Int,
        cartKey: CartKey,
        filterTermIds: String? = null,
    ): MenuSearchResponse

    /**
     * Turns a single MenuItemResponse into a MenuItem, suspending, with the location and cart as
     * context.
     */
    suspend fun getMenuItem(locationId: String, menuItemResponse: MenuItemResponse, cartKey: CartKey): MenuItem

    suspend fun getPromotionPaginatedContent(
        locationId: String,
        promotionLink: PromotionLinkResponse,
        itemsToSkip: Int,
        cartKey: CartKey,
    ): MenuPromotionsListResponse

    /**
     * Takes no cart key and returns nothing; callers see only its completion or a thrown error.
     */
    suspend fun updateHeaderForLocation(locationId: String)
}
