/*
 * Exposes connectivity as a flow of three states, ranging from a validated connection, through a
 * network that only looks usable, to no connectivity.
 */
package com.brivodor.delivery.shared.tools.connectivity.tracker.api

import kotlinx.coroutines.flow.Flow

interface ConnectivityTracker {

    val networkStatus: Flow<ConnectivityStatus>

    sealed interface ConnectivityStatus {
        data object Connected : ConnectivityStatus
        data object MaybeConnected : ConnectivityStatus
        data object ConnectivityNotAvailable : ConnectivityStatus
    }
}
