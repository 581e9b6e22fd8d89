/*
 * Holds the most recent session location and a separate signal stream for requests to re-evaluate
 * it. `update` replaces the stored location, and null is accepted. `requestEvaluation` pushes a
 * Unit to subscribers of `evaluationRequests`.
 */
package com.nortavo.neighborfavor.feature.mainPager.home.alerts.address

import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class LastDiscoverAddressStore @Inject constructor() {

    /**
     * Starts as null. As a StateFlow, assigning a value equal to the current one does not notify
     * collectors.
     */
    private val _lastAddress = MutableStateFlow<SessionLocation?>(null)
    val lastAddress: StateFlow<SessionLocation?> = _lastAddress.asStateFlow()

    /**
     * No replay, so a request sent while nobody is subscribed is dropped. The one-slot buffer lets
     * `tryEmit` succeed without suspending when a subscriber is busy. A second request while that
     * slot is full is not delivered, and the result is ignored.
     */
    private val _evaluationRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val evaluationRequests: SharedFlow<Unit> = _evaluationRequests.asSharedFlow()

    fun update(sessionLocation: SessionLocation?) {
        _lastAddress.value = sessionLocation
    }

    fun requestEvaluation() {
        _evaluationRequests.tryEmit(Unit)
    }
}
