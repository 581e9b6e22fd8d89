package com.nortavo.neighborfavor.data.session.api

import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.data.session.api.models.Session
import kotlinx.coroutines.flow.Flow
import rx.Observable

/**
 * A [Session] aware repository that gives access to the authenticated session state.
 */
interface SessionRepository {

    /**
     * Get the current [Session] value.
     */
    fun getSession(): Observable<Session>

    /**
     * Returns the [SessionState.Authenticated] state of the user or an error.
     */
    fun getAuthenticatedSessionStateOrError(): Observable<SessionState.Authenticated>

    /**
     * Returns a [Flow] of session updates.
     */
    val sessionUpdates: Flow<Session>

    /**
     * Updates the address of the session and emits the resulting [Market].
     */
    fun updateAddress(qualifiedAddress: QualifiedAddress): Observable<Market>

    /**
     * This takes no arguments and returns nothing, so callers get no completion or failure signal.
     */
    fun clear()
}
