/*
 * Declares the suspending menu API calls: a manifest per location, an overview fetched by URL,
 * overrides by key, and paged promotions, section items, searches and filter terms. Paging uses an
 * itemsToSkip offset. Only getPromotionsList exposes a page size, defaulting to 25, plus
 * multi-valued query parameters that default to empty.
 */
package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OverridesKey
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.FilterTermsResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.ItemDetailsResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuManifestResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuPromotionsListResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuSearchResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.SectionPageResponse

/**
 * Exposes functionality to interact with the menu APIs.
 */
interface MenuRepository {

    suspend fun getMenuManifest(locationId: String): MenuManifestResponse

    /**
     * Addressed by a menu URL rather than a location id, unlike getMenuManifest.
     */
    suspend fun getMenuAt(menuUrl: String): MenuOverviewResponse

    suspend fun getOverridesFor(key: OverridesKey): MenuOverrideResponse

    suspend fun getPromotionsList(
        menuReference: String,
        itemsToSkip: Int,
        take: Int = 25,
        queryParams: Map<String, List<String>> = emptyMap(),
    ): MenuPromotionsListResponse

    suspend fun getSectionsItemsFor(
        menuReference: String,
        menuSectionId: String,
        itemsToSkip: Int,
    ): SectionPageResponse

    /**
     * The parameter is spelled itemsId here, while ItemModificationUseCase uses itemIds; named
     * arguments must match this spelling.
     */
    suspend fun validateItemDetails(
        locationId: String,
        itemsId: List<String>,
    ): ItemDetailsResponse

    /**
     * subMenuId, query and filterTermIds are all nullable and have no defaults here, so callers
     * pass null explicitly. Filter term ids travel as one String, not a list.
     */
    suspend fun searchMenu(
        subMenuId: String?,
        query: String?,
        locationId: String,
        itemsToSkip: Int,
        filterTermIds: String?,
    ): MenuSearchResponse

    suspend fun getFilterTerms(
        menuUrl: String,
    ): FilterTermsResponse
}
