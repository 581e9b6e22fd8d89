/*
 * Exposes the session location both as an RxJava Observable and as a one-shot suspending call.
 */
package com.nortavo.neighborfavor.data.session.api

import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import rx.Observable

interface SessionLocationProvider {
    fun sessionLocation(): Observable<SessionLocation>

    suspend fun sessionLocationSuspend(): SessionLocation
}
