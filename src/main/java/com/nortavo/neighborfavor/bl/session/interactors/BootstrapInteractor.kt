/*
 * Builds the app's Session stream from the stored auth key. For each emitted key, a logged-out key
 * yields a SessionLoggedOut. A logged-in key reads a stored location, calls the bootstrap
 * endpoint, and zips four repository results plus the key into a SessionFullyFormed. Any error
 * along the location and bootstrap path falls back to a user-only SessionWithoutLocation. If that
 * user fetch also fails, the result is a SessionLoggedOut.
 */
package com.nortavo.neighborfavor.bl.session.interactors

import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.bl.session.toSessionState
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.data.session.api.models.Neighborhoods
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.data.session.api.models.SessionFullyFormed
import com.nortavo.neighborfavor.data.session.api.models.SessionLoggedOut
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.data.session.api.models.SessionWithoutLocation
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.io.location.LocationManager
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider
import com.nortavo.neighborfavor.io.repositories.neighborhood.ActiveNeighborhoodsRepository
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.io.repositories.session.UserRepository
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.utils.LocationPermissionHelper
import rx.Observable
import rx.functions.Func5

/**
 * The class holds nine collaborators and keeps no state of its own, so each call to bootstrap
 * starts a fresh chain.
 */
@Suppress("LongParameterList")
class BootstrapInteractor(
    private val activeMarketProvider: ActiveMarketProvider,
    private val favorApi: FavorApi,
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val locationProvider: LocationProvider,
    private val userRepository: UserRepository,
    private val locationManager: LocationManager,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val activeNeighborhoodsRepository: ActiveNeighborhoodsRepository,
    private val addressResponseMapper: AddressResponseMapper,
) {
    fun bootstrap(): Observable<Session> {
        // concatMap handles keys in order, so a key's session is finished before work for the next
        // emitted key begins.
        return favorAuthKeyProvider.key.concatMap { key ->
            if (key.isLoggedIn) {
                // The fallback below needs the logged-in key to carry a userId. requireNotNull
                // throws before the user observable exists, so its onErrorReturn cannot catch that
                // throw. The onErrorResumeNext is attached after dispatchRequest, so it also
                // catches bootstrap API and zip failures, not just location failures.
                FavorLog.d("bootstrap - had an authkey")
                // we have a uid and an auth token
                // check if we have a location
                locationProvider
                    .fetch(key, true)
                    .concatMap { location ->
                        // we have a location (as far as we know) so dispatch the request
                        dispatchRequest(
                            key,
                            location.contentLat,
                            location.contentLng,
                        )
                    }
                    .onErrorResumeNext { error: Throwable ->
                        // we couldn't locate the user, so we can only load up a session without location
                        FavorLog.e(error, "location provider surfaced error - returning no-location session")
                        // fetch the user, return a session without location
                        userRepository.fetch(requireNotNull(key.userId), false).map { user ->
                            SessionWithoutLocation(
                                user,
                                key.toSessionState(),
                            )
                        }.onErrorReturn {
                            // A failed user fetch still produces a value carrying the key's state,
                            // so subscribers get a session instead of an error.
                            SessionLoggedOut(
                                key.toSessionState(),
                            )
                        }
                    }
            } else {
                // no user id, no authToken, return a blank session
                FavorLog.d("bootstrap - no authkey - returning blank session")
                // The key is not logged in, so no network call is made and exactly one session is
                // emitted.
                Observable.just(SessionLoggedOut(key.toSessionState()))
            }
        }
    }

    /**
     * Dispatches a request to the API, returning a fully formed Session object
     */
    private fun dispatchRequest(
        key: AuthKey,
        lat: Double,
        lng: Double,
    ): Observable<Session> {
        // The refreshed location only sets the accuracy argument. The lat and lng sent to the API
        // are the stored content coordinates passed into this method.
        return locationManager.updatedLocation.toObservable().concatMap {
            // The two middle arguments are passed as null here.
            favorApi.bootstrap(
                lat,
                lng,
                null,
                null,
                locationPermissionHelper.getLocationAccuracy(it),
            )
        }.flatMap { bootstrapResponse ->
            val currentLocationAddress = addressResponseMapper(bootstrapResponse.currentLocationAddress)

            // zip pairs one item from each source. If any source errors, the whole request fails
            // into bootstrap's fallback. If any source completes empty, no session is emitted. The
            // neighborhood lookup uses the response's market id and the mapped current-address
            // latLng, not the lat and lng that were sent.
            Observable.zip(
                userRepository.processBootstrap(bootstrapResponse),
                activeMarketProvider.processBootstrap(bootstrapResponse),
                activeNeighborhoodsRepository.getActiveNeighborhoods(
                    bootstrapResponse.bootstrapMarket.id,
                    currentLocationAddress.latLng,
                    true,
                ),
                locationProvider.processBootstrap(bootstrapResponse),
                Observable.just(key),
                BootstrapToSessionTransformer(),
            )
        }
    }

    /**
     * This adapts the five zipped values into a Session in the argument order that zip supplies
     * them.
     */
    private class BootstrapToSessionTransformer : Func5<
            User, Market, Neighborhoods, SessionLocation, AuthKey, Session,
        > {
        override fun call(
            user: User,
            market: Market,
            neighborhoods: Neighborhoods,
            sessionLocation: SessionLocation,
            authKey: AuthKey,
        ): Session {
            // Only at this step is the auth key turned into session state; the other four values
            // pass through unchanged.
            return SessionFullyFormed(
                user, market, neighborhoods, sessionLocation, authKey.toSessionState(),
            )
        }
    }
}
