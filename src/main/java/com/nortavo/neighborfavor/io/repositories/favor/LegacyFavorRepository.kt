/*
 * Wraps favor, rating and financial-detail calls in Rx streams, mostly unwrapping each response
 * envelope into the DTOs callers use. List fetches pass the device's default time zone id and
 * always include canceled favors. A forced list fetch first evicts a cached route, then takes the
 * same path as a normal fetch. A cancellation is followed by a fresh fetch of that favor, so
 * callers receive its updated state.
 */
package com.nortavo.neighborfavor.io.repositories.favor

import androidx.core.util.Pair
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancelationDeleteRequestBody
import com.nortavo.neighborfavor.network.request.RatingRequest
import com.nortavo.neighborfavor.network.response.RatingScaleResponse
import com.nortavo.neighborfavor.network.service.FavorService
import com.nortavo.neighborfavor.network.service.RatingService
import java.util.TimeZone
import rx.Observable
import rx.Single

class LegacyFavorRepository(
  private val favorApi: FavorApi,
  private val networkCacheHandler: NetworkCacheHandler,
  private val ratingService: RatingService,
  private val favorService: FavorService
) {

  fun fetchList(force: Boolean): Observable<List<FavorDto>> {
    if (force) {
      // drop the cached response so the next fetch goes to the network
      val requestRoute = favorService.getFavorsPath(true)!!.request().url.toString()
      networkCacheHandler.evictRoute(requestRoute)
    }
    return fetchListNetworkCache()
  }

  private fun fetchListNetworkCache(): Observable<List<FavorDto>> =
    favorService.getFavors(TimeZone.getDefault().id, includeCanceled = true)
      .map { it.favors }

  /**
   * Favors and their pagination metadata come from one response and are returned together as an
   * androidx Pair.
   */
  fun fetchPaginatedFavors(page: Int, pageSize: Int): Single<Pair<List<FavorDto>, PaginationResponse>> =
    favorService.getPaginatedFavors(TimeZone.getDefault().id, includeCanceled = true, page, pageSize)
      .map { Pair(it.favors, it.pagination) }

  fun fetchFavor(favorId: String): Observable<FavorDto> =
    favorService.getFavor(favorId).map { it.favor }

  fun financialDetails(favorId: String): Single<FinancialDetails> =
    favorApi.getFavorFinancialDetails(favorId)

  /**
   * The overload is chosen by whether a request body was given. The cancel call's own result is
   * discarded in favor of fetchFavor's result for the same id.
   */
  fun cancelFavorWithReason(
    favorId: String,
    description: String,
    comments: String?,
    reasonId: Int,
    requestBody: FavorCancelationDeleteRequestBody?
  ): Observable<FavorDto> =
    if (requestBody == null) {
      favorApi.cancelFavorWithReason(favorId, description, comments, reasonId)
    } else {
      favorApi.cancelFavorWithReason(
        favorId,
        description,
        comments,
        reasonId,
        requestBody
      )
    }.flatMap { fetchFavor(favorId) }

  fun rateFavor(favorId: String, body: RatingRequest) = favorService.rateFavor(favorId, body)

  fun getRatingDetails(): Single<RatingScaleResponse> = ratingService.getRatingResponse()
}
