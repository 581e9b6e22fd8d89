/*
 * Wraps FavorDataService calls as repository results. The first three suspend lookups return
 * DataResult.Success with the service response, turn any other failure into DataResult.Error, and
 * rethrow CancellationException so coroutine cancellation still spreads. Paging is a cold Flow
 * that calls the service once for each collection and splits the response into favors and
 * pagination. getOrderSummary returns the service result directly, so its exceptions reach the
 * caller.
 */
package com.nortavo.neighborfavor.data.favor.impl.repository

import androidx.core.util.Pair

import com.nortavo.neighborfavor.data.favor.api.FavorRepository
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummaryContext
import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactResponse
import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.favor.impl.network.FavorDataService
import com.nortavo.neighborfavor.data.network.api.DataResult

import java.util.TimeZone
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class FavorRepositoryImpl(
  private val favorDataService: FavorDataService,
) : FavorRepository {

  override suspend fun getFavor(favorId: String): DataResult<FavorResponse> = try {
    DataResult.Success(favorDataService.getFavorById(favorId))
  } catch (e: CancellationException) {
    throw e
  } catch (e: Throwable) {
    DataResult.Error(e)
  }

  override suspend fun getFavorContact(favorId: String): DataResult<ContactResponse> = try {
    DataResult.Success(favorDataService.getFavorContact(favorId))
  } catch (e: CancellationException) {
    throw e
  } catch (e: Throwable) {
    DataResult.Error(e)
  }

  override suspend fun getFavorOrderSummary(
    favorId: String,
    context: OrderSummaryContext,
  ): DataResult<OrderSummary> = try {
    DataResult.Success(
      favorDataService.getFavorOrderSummary(
        favorId,
        context.value,
      )
    )
  } catch (e: CancellationException) {
    throw e
  } catch (e: Throwable) {
    DataResult.Error(e)
  }

  override fun fetchPaginatedFavors(
    page: Int,
    pageSize: Int,
    includeCancelled: Boolean
  ): Flow<Pair<List<FavorDto>, PaginationResponse>> = flow {
    // Read when the flow is collected, not when it is built, so each collection sends the device's
    // current default zone ID.
    val timezone: String = TimeZone.getDefault().id
    emit(
      favorDataService.getPaginatedFavors(
        timezone,
        includeCancelled,
        page,
        pageSize
      )
    )
  }.map {
    // Splits the response into an androidx Pair of favors and pagination.
    return@map Pair(it.favors, it.pagination)
  }

  override suspend fun getOrderSummary(
    favorId: String,
    summaryContext: OrderSummaryContext
  ): OrderSummary {
    // Has no try/catch, so failures throw instead of returning DataResult.Error.
    return favorDataService.getOrderSummary(favorId, summaryContext.value)
  }
}
