/*
 * Passes browse layout and filtered merchant queries straight to FavorApi as suspend calls. It
 * adds no caching, mapping or error handling, so any exception from the API reaches the caller.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseResponse
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseSectionDto
import com.nortavo.neighborfavor.io.net.favor.FavorApi

class BrowseRepository(
    private val favorApi: FavorApi,
) {

    suspend fun fetchFromBrowsePageLayout(
        customerId: String?,
        lat: Double,
        lng: Double
    ): BrowseResponse {
        return favorApi.getBrowsePageLayout(customerId, lat, lng)
    }

    /**
     * Unlike the layout call, this one requires a non-null customerId.
     */
    suspend fun fetchFromFilteredMerchants(
        filters: String?,
        cuisine: String?,
        lat: Double,
        lng: Double,
        pageSize: Int,
        page: Int,
        customerId: String
    ): BrowseSectionDto.Merchants {
       return favorApi.getFilteredMerchants(
            filters,
            cuisine,
            lat,
            lng,
            pageSize,
            page,
            customerId
        )
    }
}
