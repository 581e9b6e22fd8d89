/*
 * Keeps the active market in memory, fetched from FavorApi as the nearest market or taken from a
 * bootstrap response. Both paths snapshot lastValue and pass it with the new market through
 * UpsertClientsideData, which swaps in the new market only when the id changes, saving its id to
 * SharedPreferences and clearing warnings. Network fetches also refresh active neighborhoods
 * before emitting.
 */
package com.nortavo.neighborfavor.io.repositories.activeMarket

import android.annotation.SuppressLint
import android.content.SharedPreferences

import com.google.android.gms.maps.model.LatLng
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.io.net.favor.responses.BootstrapResponse
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer
import com.nortavo.neighborfavor.io.repositories.neighborhood.ActiveNeighborhoodsRepository
import com.nortavo.neighborfavor.tools.log.FavorLog

import rx.Observable
import rx.functions.Func2

class ActiveMarketProvider(
    private val favorApi: FavorApi,
    private val bootstrapMarketTransformer: BootstrapMarketTransformer,
    private val warningsRepository: WarningsRepository,
    private val sharedPreferences: SharedPreferences,
    private val networkCacheHandler: NetworkCacheHandler,
    private val activeNeighborhoodsRepository: ActiveNeighborhoodsRepository
) {

  /**
   * Held only in memory; it is null after init, so the first fetch always goes to the network.
   */
  private var lastValue: Market? = null

  init {
    // Passing null resets lastValue without writing preferences or clearing warnings.
    setNewActiveMarket(null)
  }

  fun fetch(latitude: Double, longitude: Double, forceNetwork: Boolean): Observable<Market?> {
    return when {
      // The market is emitted only after its neighborhoods are force-refreshed for the same
      // coordinates; if that call fails, the market is not emitted.
      forceNetwork || readLastValue() == null -> fetch(latitude, longitude).concatMap { market ->
        activeNeighborhoodsRepository.getActiveNeighborhoods(
          marketId = market.id,
          latLng = LatLng(latitude, longitude),
          force = true,
        ).map { market }
      }
      else -> Observable.just(readLastValue())
    }
  }

  private fun fetch(latitude: Double, longitude: Double): Observable<Market> {
    val path = favorApi.getNearestMarketPath(latitude, longitude).request().url.toString()
    // Drops any cached entry for the nearest-market URL before requesting it.
    networkCacheHandler.evictRoute(path)
    // Observable.just captures lastValue when this method runs, not when the result is subscribed.
    return Observable.zip(Observable.just(lastValue), favorApi.getNearestMarket(latitude, longitude).map(bootstrapMarketTransformer), UpsertClientsideData())
  }

  fun readLastValue(): Market? {
    return lastValue
  }

  fun processBootstrap(bootstrapResponse: BootstrapResponse): Observable<Market> {
    return Observable.zip(Observable.just(lastValue), Observable.just(bootstrapMarketTransformer.call(bootstrapResponse.bootstrapMarket)), UpsertClientsideData())
  }

  @SuppressLint("ApplySharedPref")
  private fun setNewActiveMarket(marketValue: Market?) {
    FavorLog.d("MARKET, set market value. old market: ${lastValue?.id ?: "null"}, new market: ${marketValue?.id ?: "null"}")
    lastValue = marketValue
    val id = marketValue?.id
    if (shouldUpdateMarketStorage(marketValue)) {
      // commit writes synchronously; a null market never reaches here, so a stored id is never
      // cleared.
      sharedPreferences.edit().putString("key_active_market", id).commit()
    }

    if (lastValue != null) {
      warningsRepository.clearWarnings()
    }
  }

  private fun shouldUpdateMarketStorage (marketValue: Market?) : Boolean {
    return marketValue != null
  }

  private inner class UpsertClientsideData : Func2<Market?, Market, Market> {
    override fun call(lastMarket: Market?, newMarket: Market): Market {
      if (lastMarket == null) {
        setNewActiveMarket(newMarket)
        return newMarket
      }

      // Ids compare ignoring case: "abc" then "ABC" counts as unchanged, so lastValue keeps the
      // earlier object and nothing is stored.
      val marketChanged = !lastMarket.id.equals(newMarket.id, ignoreCase = true)

      if (marketChanged) {
        setNewActiveMarket(newMarket)
      }

      return newMarket
    }
  }

  companion object

}
