/*
 * Builds the user's session as an RxJava Observable by reading the auth key and then, for
 * logged-in users, loading the stored location and combining market, user and neighborhood data.
 * Logged-out keys give a logged-out session, and any failure on the location path falls back to a
 * session that holds only user data. Each session that getSession produces is also pushed from a
 * background coroutine scope onto a replaying shared flow, so collectors see the latest one.
 * Address updates clear discover data, store the new location and fetch the market for it.
 */
package com.nortavo.neighborfavor.io.repositories.session

import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.google.android.gms.maps.model.LatLng
import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.bl.session.AuthenticationType
import com.nortavo.neighborfavor.bl.session.toSessionState
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.toUnqualifiedAddress
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.data.session.api.models.SessionFullyFormed
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.data.session.api.models.SessionLoggedOut
import com.nortavo.neighborfavor.data.session.api.models.SessionWithoutLocation
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider
import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository
import com.nortavo.neighborfavor.io.repositories.neighborhood.ActiveNeighborhoodsRepository
import com.nortavo.neighborfavor.tools.log.FavorLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import rx.Observable
import rx.exceptions.OnErrorThrowable

class SessionRepositoryImpl(
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val userProvider: UserRepository,
    private val activeMarketProvider: ActiveMarketProvider,
    private val discoverRepository: DiscoverRepository,
    private val locationProvider: LocationProvider,
    private val activeNeighborhoodsRepository: ActiveNeighborhoodsRepository
) : SessionRepository {

    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the scope, so later sessions
     * can still be emitted.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * With replay = 1, a new collector gets the most recent session at once, but it gets nothing
     * until getSession has produced one.
     */
    private val _sessionUpdates = MutableSharedFlow<Session>(replay = 1)
    override val sessionUpdates: SharedFlow<Session> = _sessionUpdates

    override fun getAuthenticatedSessionStateOrError(): Observable<SessionState.Authenticated> {
        return getSession()
            .map { session ->
                val sessionState = session.sessionState
                if (sessionState is SessionState.Authenticated) {
                    sessionState
                } else {
                    // Throwing inside map ends the stream with onError, so any state other than
                    // Authenticated, a logged-out one included, reaches callers as
                    // UnauthorizedException.
                    throw OnErrorThrowable.from(UnauthorizedException())
                }
            }
    }

    override fun getSession(): Observable<Session> {
        return favorAuthKeyProvider.key
            .concatMap { authKey ->
                if (authKey.authenticationType == AuthenticationType.LOGGED_IN) {
                    locationProvider.fetch(authKey, false)
                        .concatMap { sessionLocation ->
                            getSessionFromProviders(authKey, sessionLocation)
                        }
                        .onErrorResumeNext {
                            // onErrorResumeNext sits after the concatMap, so it catches failures
                            // of the location fetch and also of the market, user or neighborhood
                            // fetches, and turns all of them into a no-location session.
                            getSessionFromProvidersWithoutLocation(authKey)
                        }
                } else {
                    Observable.just(SessionLoggedOut(authKey.toSessionState()))
                }
            }
            .first()
            .doOnNext { session ->
                with(CoroutineScopeX) {
                    // Because of first() above, one subscription emits at most one session here;
                    // the emit runs asynchronously, so collectors may receive it after
                    // getSession's own subscriber does.
                    scope.launch { _sessionUpdates.emit(session) }
                }
            }
    }

    override fun updateAddress(qualifiedAddress: QualifiedAddress): Observable<Market> {
        // This runs when updateAddress is called, not on subscription, so discover data is cleared
        // even if the returned Observable is never subscribed.
        discoverRepository.clear()

        // The market is fetched from the content coordinates of the location that put returns,
        // with true as the third argument, whereas getSessionFromProviders passes false.
        return locationProvider
            .put(
                SessionLocation(
                    deliveryAddress = qualifiedAddress,
                    contentAddress = qualifiedAddress.toUnqualifiedAddress()
                )
            )
            .flatMap { activeMarketProvider.fetch(it.contentLat, it.contentLng, true) }
    }

    override fun clear() {
        // Only the stored location is cleared; sessionUpdates keeps replaying its last session.
        return locationProvider.clear()
    }

    private fun getSessionFromProviders(
        authKey: AuthKey,
        sessionLocation: SessionLocation
    ): Observable<Session> {
        // A logged-in key without a userId makes the stream fail here, and the no-location
        // fallback requires the same id, so that error is not recovered.
        val userId = requireNotNull(authKey.userId)
        // These are the content coordinates, not the command ones.
        val contentLatitude = sessionLocation.contentLatLng.latitude
        val contentLongitude = sessionLocation.contentLatLng.longitude

        val activeMarketFetch =
            activeMarketProvider.fetch(contentLatitude, contentLongitude, false)
        val userFetch = userProvider.fetch(userId, false)
        // The neighborhood lookup reads the market cached by an earlier fetch, not the one fetched
        // beside it, and passes "-1" when nothing is cached yet, as on the very first session.
        val activeNeighborhoodsFetch = activeNeighborhoodsRepository.getActiveNeighborhoods(
            marketId = activeMarketProvider.readLastValue()?.id ?: "-1",
            latLng = LatLng(contentLatitude, contentLongitude),
            false
        )

        // zip pairs the nth emission of each source and completes when any one of them completes,
        // so a source that completes empty yields no session.
        return Observable.zip(
            activeMarketFetch,
            userFetch,
            activeNeighborhoodsFetch
        ) { activeMarket, user, activeNeighborhoods ->
            SessionFullyFormed(
                user = user,
                market = activeMarket,
                neighborhoods = activeNeighborhoods,
                sessionLocation = sessionLocation,
                sessionState = authKey.toSessionState()
            )
        }
    }

    private fun getSessionFromProvidersWithoutLocation(
        authKey: AuthKey
    ): Observable<Session> {
        FavorLog.i("location provider surfaced error - returning no-location session")

        val userId = requireNotNull(authKey.userId)

        return userProvider.fetch(userId, false).map { user ->
            SessionWithoutLocation(
                user = user,
                sessionState = authKey.toSessionState()
            )
        }
    }
}
