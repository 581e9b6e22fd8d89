/*
 * Clears cached network data on both sides. It asks the server to drop the customer's cached
 * display content, then empties the local OkHttp disk cache and the NetworkCacheHandler. The local
 * clearing happens whether the request succeeds or fails.
 */
package com.nortavo.neighborfavor.io.net

import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.tools.log.FavorLog
import okhttp3.Cache
import rx.Single

class NetworkCacheInteractor(
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val favorApi: FavorApi,
    private val cache: Cache,
    private val networkCacheHandler: NetworkCacheHandler
) {

    fun clearNetworkCache(): Single<Unit> {
        // The customer id is read as soon as clearNetworkCache is called, not when the Single is
        // subscribed. toSingle fails unless the request emits exactly one item, and that failure
        // also goes to onErrorReturn.
        return favorApi.clearServerCache(
            favorAuthKeyProvider.getCustomerIdOrNullSynchronous()
        ).toSingle()
            .map {
                FavorLog.d("EVICT CACHE")
                cache.evictAll()
                networkCacheHandler.clearAll()
                Unit
            }
            .onErrorReturn { e ->
                FavorLog.e(e, "API request failed. Clearing network cache")
                // Any error lands here, including one thrown by evictAll or clearAll inside map.
                // The local clearing then runs again and the Single completes with Unit, so it
                // never fails.
                cache.evictAll()
                networkCacheHandler.clearAll()
                Unit
            }
    }
}
