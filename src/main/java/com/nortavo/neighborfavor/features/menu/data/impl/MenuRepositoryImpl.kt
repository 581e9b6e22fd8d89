/*
 * Wraps a remote menu service, memoizing manifest, override, overview and filter-term lookups in
 * four maps that each keep one entry, and forwarding paging, search and validation calls directly.
 * Search and item validation first resolve the menu reference through getMenuManifest, so they
 * reuse the cached manifest for a location or replace it when the location changes. Promotions
 * build their own encoded query string instead of passing typed parameters. Cached entries are
 * never expired, only replaced by a fetch for a different key.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OverridesKey
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.FilterTermsResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.ItemDetailsResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuManifestResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuPromotionsListResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuSearchResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.SectionPageResponse
import com.nortavo.neighborfavor.features.menu.data.impl.services.MordorService
import java.net.URLEncoder

class MenuRepositoryImpl(
    private val mordorService: MordorService,
) : MenuRepository {

    // Each cache holds only the most recently fetched entry.
    private val manifestCache = HashMap<String, MenuManifestResponse>()
    private val overrideCache = HashMap<OverridesKey, MenuOverrideResponse>()
    private val overviewCache = HashMap<String, MenuOverviewResponse>()
    private val filterTermsCache = HashMap<String, FilterTermsResponse>()

    /**
     * A cache hit skips the network entirely. On a miss the map is cleared only after the fetch
     * returns, so a throwing fetch leaves the previous entry in place.
     */
    override suspend fun getMenuManifest(locationId: String): MenuManifestResponse {
        val cached = manifestCache[locationId]
        if (cached != null) return cached
        val menu = mordorService.getMenuManifest(locationId)
        // Clearing before inserting keeps at most one entry: fetching "A" then "B" drops "A", so
        // asking for "A" again goes back to the service.
        manifestCache.clear()
        manifestCache[locationId] = menu

        return menu
    }

    /**
     * Hits depend on equality as defined by OverridesKey, since the whole key is the map key.
     */
    override suspend fun getOverridesFor(key: OverridesKey): MenuOverrideResponse {
        val cached = overrideCache[key]
        if (cached != null) return cached

        val overrides = mordorService.getOverridesFor(
            locationId = key.locationId,
            time = key.scheduledTime
        )
        overrideCache.clear()
        overrideCache[key] = overrides

        return overrides
    }

    override suspend fun getMenuAt(menuUrl: String): MenuOverviewResponse {
        val cached = overviewCache[menuUrl]
        if (cached != null) return cached

        val menuOverview = mordorService.getMenuAt(menuUrl)
        overviewCache.clear()
        overviewCache[menuUrl] = menuOverview

        return menuOverview
    }

    /**
     * Keyed by menu URL like the overview cache, but held separately, so each evicts only its own
     * entries.
     */
    override suspend fun getFilterTerms(menuUrl: String): FilterTermsResponse {
        val cached = filterTermsCache[menuUrl]
        if (cached != null) return cached

        val filters = mordorService.getFilterTerms(menuUrl)
        filterTermsCache.clear()
        filterTermsCache[menuUrl] = filters

        return filters
    }

    override suspend fun getPromotionsList(
        menuReference: String,
        itemsToSkip: Int,
        take: Int,
        queryParams: Map<String, List<String>>
    ): MenuPromotionsListResponse {
        val url = "menu-hydration/public/v2/$menuReference"

        // Each list value becomes its own pair, e.g. {"tag": ["a","b"]} yields tag=a and tag=b. A
        // key with an empty list contributes nothing.
        val queryParameterOverrides = queryParams.flatMap { (key, values) ->
            values.map { value -> key to value }
        }

        // Paging pairs come first and overrides are appended, so a "skip" key in queryParams is
        // sent as a second value rather than replacing the first.
        val queryParameters = buildList {
            add("skip" to itemsToSkip.toString())
            add("take" to take.toString())
            addAll(queryParameterOverrides)
        }

        // URLEncoder does form encoding, so a space becomes "+" and "&" becomes "%26", keeping
        // each pair intact.
        val qParams = queryParameters.joinToString("&") { (key, value) ->
            val k = URLEncoder.encode(key, "UTF-8")
            val v = URLEncoder.encode(value, "UTF-8")
            "$k=$v"
        }
        // The list always holds skip and take, so the "?" is never left with an empty query.
        return mordorService.getPromotionsListByUrl("$url?$qParams")
    }

    override suspend fun getSectionsItemsFor(
        menuReference: String,
        menuSectionId: String,
        itemsToSkip: Int
    ): SectionPageResponse {
        // The page size is fixed at 25 and itemsToSkip is an item offset, so the third page needs
        // itemsToSkip = 50.
        return mordorService.getSectionsItemsFor(
            menuReference = menuReference,
            menuSectionId = menuSectionId,
            skip = itemsToSkip,
            take = 25
        )
    }

    override suspend fun searchMenu(
        subMenuId: String?,
        query: String?,
        locationId: String,
        itemsToSkip: Int,
        filterTermIds: String?
    ): MenuSearchResponse {
        // May trigger a manifest fetch and evict a different location's cached manifest.
        val manifest = getMenuManifest(locationId)
        val menuReference = manifest.menuUrl
        return mordorService.searchMenu(
            menuReference = menuReference,
            subMenuId = subMenuId,
            query = query,
            skip = itemsToSkip,
            take = 25,
            filterTermIds = filterTermIds
        )
    }

    override suspend fun validateItemDetails(
        locationId: String,
        itemsId: List<String>,
    ): ItemDetailsResponse {
        // Item ids are validated against the menu currently listed in the location's manifest.
        val manifest = getMenuManifest(locationId)
        val menuReference = manifest.menuUrl
        return mordorService.validateItemIdsFromReOrdered(
            menuReference = menuReference,
            itemsIds = itemsId
        )
    }
}
