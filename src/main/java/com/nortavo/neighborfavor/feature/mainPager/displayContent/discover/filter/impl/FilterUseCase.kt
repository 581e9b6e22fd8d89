package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl

import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.exceptions.NullLocationException
import com.nortavo.neighborfavor.exceptions.NullUserException
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverNetworkTraceService
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverContentUseCase
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.EtasUseCase
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.io.net.favor.models.FilterResults
import com.nortavo.neighborfavor.tools.rx.awaitFirst

import kotlinx.collections.immutable.ImmutableMap

/**
 * Use case for filter orchestration operations.
 */
internal class FilterUseCase(
    private val discoverContentUseCase: DiscoverContentUseCase,
    private val etasUseCase: EtasUseCase,
    private val rowContentIdsMapper: RowContentIdsMapper,
    private val sessionRepository: SessionRepository,
    private val traceService: DiscoverNetworkTraceService,
) {

    /**
     * Fetches filtered content based on enabled filter values and cuisine.
     *
     * @param filters Set of filter option values to apply
     * @param cuisine Cuisine ID to filter by
     * @param pageSize Max results per page
     * @param page Page number
     * @return FilterResults containing filtered merchants
     * @throws NullUserException if the session has no user or customer id
     * @throws NullLocationException if the session has no location
     */
    suspend fun getFilteredContent(
        filters: Set<Int>,
        cuisine: String,
        pageSize: Int,
        page: Int
    ): FilterResults {
        // Only the first session emission is used, so later session changes do not affect this
        // request.
        val session = sessionRepository.getSession().awaitFirst()

        // Both session checks throw before any network call is made.
        val customerId = session.user?.customerId
            ?: throw NullUserException()

        val sessionLocation = session.sessionLocation
            ?: throw NullLocationException()

        // The ids are joined with commas, so {4, 9} becomes "4,9". An empty set is passed on as an
        // empty string, not as null.
        val filterIds = filters.joinToString(",")

        return discoverContentUseCase.fetchFromFilter(
            filters = filterIds,
            cuisine = cuisine,
            lat = sessionLocation.contentLat,
            lng = sessionLocation.contentLng,
            pageSize = pageSize,
            page = page,
            customerId = customerId,
        )
    }

    /**
     * Fetches pre-ask ETAs for a list of merchants.
     */
    suspend fun fetchPreAskEtas(contentList: List<DisplayRowContent>): ImmutableMap<String, String> {
        // Merchant ids are derived from the rows before the session is read, and the same list is
        // used in both branches.
        val list = rowContentIdsMapper.getMerchantsIdList(contentList)
        val session = sessionRepository.getSession().awaitFirst()
        val sessionLocation = session.sessionLocation
        // With no session location, ETAs are fetched without tracing. With a location, the same
        // fetch runs inside a traced batch tagged with the content coordinates.
        return if (sessionLocation == null) etasUseCase.fetchPreAskEtas(list)
        else traceService.tracePreAskEtaBatch(
            merchantIds = list,
            lat = sessionLocation.contentLat,
            lng = sessionLocation.contentLng
        ) {
            etasUseCase.fetchPreAskEtas(list)
        }
    }
}
