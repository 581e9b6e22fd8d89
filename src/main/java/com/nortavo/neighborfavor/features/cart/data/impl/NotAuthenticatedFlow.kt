/*
 * Narrows a SessionState flow to a flow of NotAuthenticated states only. Each collect call
 * collects the wrapped flow again through a fresh NotAuthenticatedFilterCollector.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.SessionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow for filtering NotAuthenticated state
 */
internal class NotAuthenticatedFlow(
    private val flow: Flow<SessionState>
) : Flow<SessionState.NotAuthenticated> {
    override suspend fun collect(collector: FlowCollector<SessionState.NotAuthenticated>) {
        // Suspends for as long as the upstream flow runs, and it returns only when that flow
        // completes or fails.
        flow.collect(NotAuthenticatedFilterCollector(collector))
    }
}
