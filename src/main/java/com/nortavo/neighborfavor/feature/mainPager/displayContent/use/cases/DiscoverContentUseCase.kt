/*
 * Loads discover-page content through BrowseRepository and converts the returned DTOs into models
 * for the UI. Every repository call runs inside a DiscoverNetworkTraceService block.
 * getBrowseContent turns a whole browse layout into BrowseContent. fetchFromFilter loads one page
 * of filtered merchants and pairs them with pagination data. It reads the merchant rating type
 * from the BrowseResponseConverter, so both paths use the same converter.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases

import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.BrowseRepository
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseResponse
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseSectionDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverNetworkTraceService
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.converters.BrowseResponseConverter
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.converters.FilterMerchantListConverter
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.models.BrowseContent
import com.nortavo.neighborfavor.io.net.favor.models.FilterResults
import kotlinx.collections.immutable.toImmutableList

class DiscoverContentUseCase(
    private val displayContentRepository: BrowseRepository,
    private val browseResponseConverter: BrowseResponseConverter,
    private val merchantListConverter: FilterMerchantListConverter,
    private val traceService: DiscoverNetworkTraceService,
) {
    suspend fun getBrowseContent(customerId: String?, lat: Double, lng: Double): BrowseContent {
        // The fetch runs as the lambda passed to traceBrowsePageLoad, and that block's return
        // value becomes browseResponse.
        val browseResponse: BrowseResponse = traceService.traceBrowsePageLoad(lat, lng) {
            displayContentRepository.fetchFromBrowsePageLayout(customerId, lat, lng)
        }

        return browseResponseConverter.createBrowseContent(browseResponse)
    }

    suspend fun fetchFromFilter(
        filters: String,
        cuisine: String,
        lat: Double,
        lng: Double,
        pageSize: Int,
        page: Int,
        customerId: String,
    ): FilterResults {
        // Blank or whitespace-only input becomes null, so the tracer and the repository get null
        // instead of an empty filter. For example, "  " becomes null, while "vegan" is passed
        // through unchanged.
        val filtersParsed = if (filters.isNotBlank()) filters else null
        val cuisineParsed = if (cuisine.isNotBlank()) cuisine else null

        // The tracer and the repository get the same parsed values. customerId goes only to the
        // repository.
        val dto: BrowseSectionDto.Merchants = traceService.traceFilteredMerchants(
            filters = filtersParsed,
            cuisine = cuisineParsed,
            lat = lat,
            lng = lng,
            pageSize = pageSize,
            page = page,
        ) {
            displayContentRepository.fetchFromFilteredMerchants(
                filters = filtersParsed,
                cuisine = cuisineParsed,
                lat = lat,
                lng = lng,
                pageSize = pageSize,
                page = page,
                customerId = customerId,
            )
        }

        val merchantRatingType = browseResponseConverter.merchantRatingType
        val merchants =
            merchantListConverter.invoke(dto, 0, merchantRatingType)
        // If the response has no pagination, the result is treated as a single page sized to what
        // came back. For example, 12 merchants give PaginationResponse(1, 12, 12).
        val pagination = dto.pagination ?: PaginationResponse(1, merchants.size, merchants.size)

        // The merchants are copied into an immutable list before being returned with the
        // pagination.
        return FilterResults(merchants.toImmutableList(), pagination)
    }
}
