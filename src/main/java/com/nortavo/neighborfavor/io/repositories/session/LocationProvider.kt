/*
 * Resolves the user's session address from four sources: an in-memory cache, a JSON copy in
 * SharedPreferences, the device location from LocationManager, and a FavorApi address lookup.
 * Every public read first calls loadLocationCache so that memCache reflects stored data. Every
 * value that is emitted successfully passes through UpdateCachedValue, which stamps cacheTime and
 * writes both caches. fetchForStartUp and the non-forced fetch try three things in order: a
 * qualified cached address, then a cached address written less than five minutes ago, then a
 * network lookup that falls back to the cache on error. put and processBootstrap inject values
 * from outside, and clear wipes both caches.
 */
package com.nortavo.neighborfavor.io.repositories.session

import android.content.SharedPreferences
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
import com.nortavo.neighborfavor.data.address.api.models.toUnqualifiedAddress
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException
import com.nortavo.neighborfavor.io.location.LocationManager
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.io.net.favor.responses.BootstrapResponse
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.utils.LocationPermissionHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Seconds
import rx.Observable
import rx.exceptions.Exceptions
import rx.exceptions.OnErrorThrowable
import rx.functions.Action1

class LocationProvider(
    private val locationManager: LocationManager,
    private val favorApi: FavorApi,
    private val sharedPreferences: SharedPreferences,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val addressResponseMapper: AddressResponseMapper,
    moshi: Moshi
) {

    /**
     * Serializes SessionLocation to and from the JSON string stored under LOCATION_CACHE_KEY_V2.
     */
    private val sessionLocationAdapter: JsonAdapter<SessionLocation> = moshi.adapter(SessionLocation::class.java)

    /**
     * Set only by UpdateCachedValue and never persisted, so after a restart a stored unqualified
     * address is not seen as fresh until something is written again.
     */
    private var cacheTime: DateTime? = null
    /**
     * In-memory copy that loadLocationCache prefers over the stored JSON whenever it is non-null.
     */
    private var memCache: SessionLocation? = null

    /**
     * Performs necessary steps for getting the address during init
     */
    fun fetchForStartUp(): Observable<SessionLocation> {
        Madera.v(TAG, "fetchForStartUp")

        // Must run before Observable.just(memCache), because just captures its argument when the
        // stream is assembled, not when it is subscribed.
        loadLocationCache()

        return Observable
            .just(memCache)
            .concatMap { cache ->
                if (cache != null && cache.isQualified) {
                    Madera.d(TAG, "fetchForStartUp | returning qualified address from memory cache")
                    // A qualified address is returned whatever its age, and no lookup is made.
                    Observable.just(cache)
                } else if (
                    cache != null
                    && cacheTime != null
                    && Seconds.secondsBetween(cacheTime, DateTime.now()).seconds < 5 * 60 /** 5 minutes */
                ) {
                    // Example: with cacheTime four minutes ago, 240 < 300 and the cache is
                    // returned; at exactly five minutes, 300 is not < 300 and a lookup follows.
                    Madera.d(TAG, "fetchForStartUp | returning address from memory cache | ${logId(cache)}")
                    Observable.just(cache)
                } else {
                    // retryWhen zips each location error with range(0, 4). Errors 0 to 2 each wait
                    // three seconds and then resubscribe, so up to four location attempts are
                    // made. The retry covers only getting the location, not the address lookup
                    // that follows it.
                    locationManager.getUpdatedLocation().toObservable()
                        .retryWhen { it.zipWith<Int, Observable<Long>>(Observable.range(0, 3 + 1),
                            { e: Throwable?, i: Int ->
                                if (i < 3) {
                                    // Fixed delay before the next attempt
                                    Observable.timer(3L, TimeUnit.SECONDS)
                                } else {
                                    FavorLog.d("exceeded retry count")
                                    // Exceptions.propagate throws inside the zip function, which
                                    // fails the retry notifier and ends the stream with that
                                    // error, so the onErrorReturn below handles it.
                                    Exceptions.propagate(e)
                                    Observable.empty<Long>()
                                }
                            }).flatMap { delay -> delay } }
                        .concatMap {
                            // defer builds the API call only when each location is emitted, using
                            // that location's coordinates and the accuracy derived from it.
                            Observable.defer<SessionLocation> {
                                Madera.v(TAG, "fetchForStartUp | getting address for location")
                                favorApi.getCurrentAddress(
                                    it.latitude,
                                    it.longitude,
                                    locationPermissionHelper.getLocationAccuracy(it))
                                    .map { addressResponseMapper(it) }
                                    .map { qualifiedAddress ->
                                        Madera.d(TAG, "fetchForStartUp | returning address for location | id: ${qualifiedAddress.id}")

                                        // A looked-up address is stored only in its unqualified
                                        // form, with no delivery address, so later non-forced
                                        // calls reuse it only within the five-minute window.
                                        SessionLocation(null, qualifiedAddress.toUnqualifiedAddress())
                                    }
                                    .doOnNext(UpdateCachedValue())
                            }
                        }
                        .onErrorReturn { e ->
                            Madera.e(TAG, "fetchForStartUp | error getting location", e)

                            // Receives both exhausted location retries and address lookup errors.
                            // With no cache it fails with NoLocationServicesException. Otherwise
                            // it returns the stale cache, which is not re-saved, so cacheTime
                            // keeps its old value.
                            if (cache == null) {
                                throw OnErrorThrowable.from(NoLocationServicesException())
                            } else {
                                cache
                            }
                        }
                }
            }
    }

    /**
     * Fails with [NoLocationServicesException] when [authKey] is logged out.
     *
     * If [force] is false
     *   * if we have a cached qualified address, return it
     *   * if the cached address was stored less than 5 minutes ago, return it
     *   * otherwise look up the address for the current location, falling back to the cache on error
     *
     * If [force] is true
     *   * look up the address for the current location; on error return the memory cache,
     *   or fail if there is none.
     */
    fun fetch(authKey: AuthKey, force: Boolean): Observable<SessionLocation> {
        Madera.v(TAG, "fetch | force: $force")

        loadLocationCache()

        // This check comes after loadLocationCache, so the stored value is still loaded into
        // memory for a logged-out key.
        if (authKey.isLoggedOut) {
            Madera.w(TAG, "fetch | authKey is logged out")
            return Observable.error(NoLocationServicesException())
        }

        return if (force) {
            // Forced lookups skip both cache checks and have no retry, unlike fetchForStartUp.
            return locationManager.getUpdatedLocation().toObservable()
                .concatMap {
                    Madera.v(TAG, "fetch | getting address for location")
                    favorApi.getCurrentAddress(
                        it.latitude,
                        it.longitude,
                        locationPermissionHelper.getLocationAccuracy(it))
                }
                .map { addressResponseMapper(it) }
                .map { qualifiedAddress ->
                    Madera.d(TAG, "fetch | returning address for location | id: ${qualifiedAddress.id}")

                    SessionLocation(null, qualifiedAddress.toUnqualifiedAddress())
                }
                .doOnNext(UpdateCachedValue())
                .onErrorResumeNext { e ->
                    Madera.e(TAG, "fetch | error getting location", e)
                    // Reads memCache when the error happens, so a value saved by put or
                    // processBootstrap during the request is used as the fallback.
                    val cache = memCache
                    if (cache == null) {
                        // The failure is emitted as an error stream here instead of being thrown
                        // from inside onErrorReturn.
                        Observable.error(NoLocationServicesException())
                    } else {
                        Observable.just(cache)
                    }
                }
        } else {
            return Observable
                .just(memCache)
                .concatMap { cache ->
                    if (cache != null && cache.isQualified) {
                        Madera.d(TAG, "fetch | returning qualified address from memory cache")
                        Observable.just(cache)
                    } else if (
                        cache != null
                        && cacheTime != null
                        && Seconds.secondsBetween(cacheTime, DateTime.now()).seconds < 5 * 60 /** 5 minutes */
                    ) {
                        Madera.d(TAG, "fetch | returning address from memory cache | ${logId(cache)}")
                        Observable.just(cache)
                    } else {
                        // Same lookup as fetchForStartUp but without the location retry, so a
                        // single location failure goes straight to the fallback.
                        locationManager.getUpdatedLocation().toObservable()
                            .concatMap {
                                Madera.v(TAG, "fetch | getting address for location")
                                favorApi.getCurrentAddress(
                                    it.latitude,
                                    it.longitude,
                                    locationPermissionHelper.getLocationAccuracy(it))
                                    .map { addressResponseMapper(it) }
                                    .map { qualifiedAddress ->
                                        Madera.d(TAG, "fetch | returning address for location | id: ${qualifiedAddress.id}")

                                        SessionLocation(null, qualifiedAddress.toUnqualifiedAddress())
                                    }
                                    .doOnNext(UpdateCachedValue())
                            }
                            .onErrorReturn { e ->
                                Madera.e(TAG, "fetch | error getting location", e)

                                // Uses the snapshot captured when the stream was assembled, not
                                // the current memCache.
                                if (cache == null) {
                                    throw OnErrorThrowable.from(NoLocationServicesException())
                                } else {
                                    cache
                                }
                            }
                    }
                }
        }
    }

    /**
     * The value is saved only when the returned Observable is subscribed, because saving happens
     * in doOnNext.
     */
    fun put(sessionLocation: SessionLocation): Observable<SessionLocation> {
        Madera.v(TAG, "put | sessionLocation ${logId(sessionLocation)}")
        return Observable.just(sessionLocation)
            .doOnNext(UpdateCachedValue())
    }

    /**
     * cacheTime is left as it is; the freshness check needs a non-null cache, so it has no effect
     * until the next write.
     */
    fun clear() {
        Madera.v(TAG, "clear")

        memCache = null

        // commit writes synchronously, and putting null removes the key, so the next
        // loadLocationCache finds nothing stored.
        sharedPreferences.edit().putString(LOCATION_CACHE_KEY_V2, null).commit()
    }

    fun processBootstrap(bootstrapResponse: BootstrapResponse): Observable<SessionLocation> {
        // A qualified bootstrap address is kept as the delivery address as well as in unqualified
        // form, which makes later non-forced fetches return it without any time limit.
        val address = addressResponseMapper(bootstrapResponse.currentLocationAddress)
        val sessionLocation =
            if (address.isQualified) {
                SessionLocation(address, address.toUnqualifiedAddress())
            } else {
                SessionLocation(null, address.toUnqualifiedAddress())
            }
        Madera.d(TAG, "processBootstrap | sessionLocation ${logId(sessionLocation)}")
        return Observable.just(sessionLocation)
            .doOnNext(UpdateCachedValue())
    }

    /**
     * Updates memory before persisting, so readers of memCache see the new value even if the write
     * is slow.
     */
    private fun saveLocationCache(sessionLocation: SessionLocation) {
        Madera.v(TAG, "saveLocationCache | sessionLocation ${logId(sessionLocation)}")

        memCache = sessionLocation

        val json = sessionLocationAdapter.toJson(sessionLocation)

        sharedPreferences.edit().putString(LOCATION_CACHE_KEY_V2, json).commit()
    }

    private fun loadLocationCache(): SessionLocation? {
        // runCatching turns any read or JSON parse failure into null instead of letting it escape.
        var sessionLocation = runCatching<SessionLocation?> {
            sharedPreferences.getString(LOCATION_CACHE_KEY_V2, "")?.let { sessionLocationAdapter.fromJson(it) }
        }.getOrNull()

        Madera.v(TAG, "loadLocationCache | sessionLocation ${sessionLocation?.let { logId(it) }} | memCache ${memCache?.let { logId(it) }}")

        // The memory cache wins over the stored value
        if (sessionLocation == null || memCache != null) {
            // If memCache is non-null it wins. Otherwise the stored value is used, which may be
            // null, so storage only fills an empty memory cache.
            sessionLocation = memCache
        }

        // Keeps memCache in step with what is returned, so a value read from storage is cached in
        // memory.
        memCache = sessionLocation

        return sessionLocation
    }

    private fun logId(sessionLocation: SessionLocation): String {
        // Unqualified locations have no delivery address, so they log as "id: null".
        return "id: ${sessionLocation.deliveryAddress?.id}"
    }

    companion object {
        private const val TAG = "LocationProvider"

        /**
         * The key under which the JSON form of the session location is persisted.
         */
        private const val LOCATION_CACHE_KEY_V2 = "location_cache_key_v2"
    }

    /**
     * An inner class so that it can set cacheTime and call saveLocationCache on the enclosing
     * provider; each pipeline creates its own instance.
     */
    private inner class UpdateCachedValue : Action1<SessionLocation> {
        override fun call(sessionLocation: SessionLocation) {
            cacheTime = DateTime.now()
            saveLocationCache(sessionLocation)
        }
    }
}
