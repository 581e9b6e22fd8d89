/*
 * Declares data access for favors: single lookups of a favor and its contact, a paged favor list
 * delivered as a flow, and order summaries for a favor in a given context.
 */
package com.nortavo.neighborfavor.data.favor.api

import androidx.core.util.Pair
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummaryContext
import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactResponse
import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.network.api.DataResult
import kotlinx.coroutines.flow.Flow

interface FavorRepository {
    suspend fun getFavor(favorId: String): DataResult<FavorResponse>

    suspend fun getFavorContact(favorId: String): DataResult<ContactResponse>

    /**
     * Each emission pairs a list of favors with pagination metadata; the page, size and cancelled
     * flag are passed through to the implementation.
     */
    fun fetchPaginatedFavors(
        page: Int,
        pageSize: Int,
        includeCancelled: Boolean,
    ): Flow<Pair<List<FavorDto>, PaginationResponse>>

    suspend fun getFavorOrderSummary(
        favorId: String,
        context: OrderSummaryContext,
    ): DataResult<OrderSummary>

    /**
     * Unlike getFavorOrderSummary, this returns a bare OrderSummary, so it has no DataResult
     * wrapper through which to report failure.
     */
    suspend fun getOrderSummary(
        favorId: String,
        summaryContext: OrderSummaryContext,
    ): OrderSummary
}
