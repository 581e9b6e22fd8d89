/*
 * Keeps the last successful neighborhood response in memory and returns it again unless the caller
 * forces a refresh. A failed fetch is logged and becomes an empty Neighborhoods, so subscribers
 * never get an error. The cache is not updated on failure and keeps its previous value.
 */
package com.nortavo.neighborfavor.io.repositories.neighborhood

import com.google.android.gms.maps.model.LatLng
import com.nortavo.neighborfavor.data.session.api.models.Neighborhoods
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.tools.log.FavorLog
import rx.Observable

class ActiveNeighborhoodsRepository(private val favorApi: FavorApi) {

  private var cachedNeighborhoods:  Neighborhoods? = null

  fun getActiveNeighborhoods(
    marketId: String,
    latLng: LatLng,
    force: Boolean
  ): Observable<Neighborhoods> =
    cachedNeighborhoods?.takeIf { !force }?.run { Observable.just(this) }
      ?: fetchNeighborhoodsFromServer(marketId, latLng)

  private fun fetchNeighborhoodsFromServer(
    marketId: String,
    latLng: LatLng
  ): Observable<Neighborhoods> = favorApi.getNeighborhoodIds(marketId, latLng.latitude, latLng.longitude)
    .map { neighborhoods ->
      cachedNeighborhoods = neighborhoods
      neighborhoods
    }
    .onErrorReturn { error ->
      logException(error)
      Neighborhoods(emptyList())
    }

  private fun logException(exception: Throwable) {
    FavorLog.w(ActiveNeighborhoodsRepositoryException(cause = exception), "failed fetching active neighborhoods")
  }

  private class ActiveNeighborhoodsRepositoryException(
    override val message: String? = null,
    override val cause: Throwable? = null
  ) : Exception(message, cause)
}
