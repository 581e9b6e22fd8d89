package com.nortavo.neighborfavor.feature.mainPager.home.alerts.address

import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AddressChangeUseCase(private val sessionRepository: SessionRepository) {

    /**
     * Written both while sessionLocationChanges is collected and on each session fetch; null until
     * one of them runs.
     */
    var sessionLocation: SessionLocation? = null
        private set

    val sessionLocationChanges: Flow<SessionLocation?> by lazy {
        sessionRepository.getSession().asFlow()
            .map { it.sessionLocation }
            .distinctUntilChanged()
            .onEach { sessionLocation = it }
    }

    private suspend fun getSession(): Session? {
        //Any failure other than cancellation yields null and leaves the stored location untouched
        return try {
            sessionRepository.getSession().awaitFirstOrNull()
                .also { sessionLocation = it?.sessionLocation }
        }
        catch (e: CancellationException) { throw e }
        catch (_: Throwable) { /*Ignore*/ null }
    }

    //Returns true if there's no current location or if it has changed
    suspend fun isAddressNullOrHasChanged() : Boolean {
        // Fetching overwrites sessionLocation with the latest value, so a repeated call returns
        // false until the location changes again.
        return sessionLocation?.let {
            it != getSession()?.sessionLocation
        } ?: run {
            //No current location - always return true and treat it as a change
            getSession()
            // True even when the fetch fails or the session has no location.
            true
        }
    }

}
