/*
 * Reads the auth key and passes it, with the caller's force flag, to the location provider,
 * returning that provider's stream of session locations unchanged.
 */
package com.nortavo.neighborfavor.bl.location.interactors

import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider

import rx.Observable

class FetchSessionLocation(
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val locationProvider: LocationProvider
) {
    fun fetchLocation(force: Boolean): Observable<SessionLocation> {
        // The key is read when fetchLocation is called, not when the returned Observable is
        // subscribed.
        val authKey = favorAuthKeyProvider.keySynchronous
        return locationProvider.fetch(authKey, force)
    }
}
