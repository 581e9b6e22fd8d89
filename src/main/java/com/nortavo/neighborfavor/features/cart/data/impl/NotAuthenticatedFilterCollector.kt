/*
 * Forwards to the wrapped collector only those session states that are NotAuthenticated and
 * silently drops all others. NotAuthenticatedFlow uses it to narrow its upstream flow.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.SessionState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal collector for filtering NotAuthenticated state
 */
internal class NotAuthenticatedFilterCollector(
    private val collector: FlowCollector<SessionState.NotAuthenticated>
) : FlowCollector<SessionState> {
    override suspend fun emit(value: SessionState) {
        if (value is SessionState.NotAuthenticated) {
            // The is-check smart-casts value, which lets it go to a collector typed for
            // NotAuthenticated.
            collector.emit(value)
        }
    }
}
