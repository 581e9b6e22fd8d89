/*
 * Fetches discover data from FavorApi and can clear its cached categories. Categories come from a
 * suspend call that returns the list directly. Cuisine comes through an Observable that is
 * unwrapped to its category. clear evicts the categories held by NetworkCacheHandler.
 */
package com.nortavo.neighborfavor.io.repositories.discover

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseCategoryDto
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.io.net.favor.models.CategoryDto

import rx.Observable

class DiscoverRepository(
    private val favorApi: FavorApi,
    private val networkCacheHandler: NetworkCacheHandler,
) {
    suspend fun fetchCategories(
        lat: Double,
        lng: Double,
    ): List<CategoryDto> {
        return favorApi.getCategories(lat, lng).categoryList
    }

    fun fetchCuisine(lat: Double, lng: Double, id: String, customerId: String): Observable<BrowseCategoryDto> {
        // The id argument goes first here, ahead of lat and lng, which is not the order of this
        // method's own parameters.
        return favorApi.getCuisine(id, lat, lng, customerId).map { it.category }
    }

    fun clear() {
        networkCacheHandler.evictCategories()
    }
}
