/*
 * Sends one ServiceFoundEvent for the given discovered service info.
 */
package com.aldabex.mobile.fortersdk

import android.net.nsd.NsdServiceInfo

internal class ServiceDiscoveryHandler(private val serviceInfo: NsdServiceInfo) {

    suspend fun handle() {
        AldabexClient.instance.trySendEvent(ServiceFoundEvent(serviceInfo))
    }
}
