/*
 * Implements SessionLocationProvider on top of LocationProvider, passing the current auth key with
 * force fixed to false, so callers of either form cannot ask for a forced refetch.
 */
package com.nortavo.neighborfavor.bl.order

import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.tools.rx.awaitFirst

import rx.Observable

class SessionLocationProviderImpl(
    private val locationProvider: LocationProvider,
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
) : SessionLocationProvider {

    override fun sessionLocation(): Observable<SessionLocation> =
        locationProvider.fetch(
            authKey = favorAuthKeyProvider.keySynchronous,
            force = false,
        )

    /**
     * Bridges the Rx stream to a coroutine by awaiting its first emission, so the key is read at
     * call time just as in sessionLocation.
     */
    override suspend fun sessionLocationSuspend(): SessionLocation =
        sessionLocation().awaitFirst()

}
