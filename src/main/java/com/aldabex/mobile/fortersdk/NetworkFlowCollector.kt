/*
 * Adapts a collector of Network values so it can collect ConnectivityStatus, forwarding only each
 * status's network.
 */
package com.aldabex.mobile.fortersdk

import android.net.Network
import com.aldabex.mobile.common.ConnectivityStatus
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkFlowCollector(
    private val collector: FlowCollector<Network?>
) : FlowCollector<ConnectivityStatus> {

    override suspend fun emit(value: ConnectivityStatus) {
        collector.emit(value.network)
    }
}
