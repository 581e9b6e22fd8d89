/*
 * Translates default-network callback events into ConnectivityStatus values and sends them into
 * the producer of the callbackFlow that registered it.
 */
package com.brivodor.delivery.shared.tools.connectivity.tracker.impl

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker

import kotlinx.coroutines.channels.ProducerScope

internal class ConnectivityNetworkCallback(
    private val producerScope: ProducerScope<ConnectivityTracker.ConnectivityStatus>
) : ConnectivityManager.NetworkCallback() {

    override fun onLost(network: Network) {
        // The trySend result is ignored, so a value is dropped if the channel is closed or cannot
        // accept it.
        producerScope.trySend(ConnectivityTracker.ConnectivityStatus.ConnectivityNotAvailable)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        // Order matters here. A validated network is Connected whatever its other capabilities
        // are. Only unvalidated networks reach the three-capability test, and a network failing
        // both checks is ConnectivityNotAvailable.
        if (networkCapabilities.hasValidatedInternet) {
            producerScope.trySend(ConnectivityTracker.ConnectivityStatus.Connected)
        } else if (networkCapabilities.maybeHasInternet) {
            producerScope.trySend(ConnectivityTracker.ConnectivityStatus.MaybeConnected)
        } else {
            producerScope.trySend(ConnectivityTracker.ConnectivityStatus.ConnectivityNotAvailable)
        }
    }
}
