/*
 * Runs network service discovery rounds for the configured service types and sends each batch of
 * found services as an event. start first creates one registration helper for each type not yet in
 * the map, then listens to connectivity changes. Each new local connectivity method starts a round
 * that the configured discovery duration bounds. In that round, each helper's discovered-service
 * flow is collected in turn, so a flow that never completes holds back later types until the
 * timeout. The collection runs on a shared IO scope and stop does nothing, so this class never
 * cancels it.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import com.aldabex.mobile.common.ConnectivityDetector
import com.aldabex.mobile.common.SDKLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class NsdDataPlugin(
    private val context: Context,
    private val config: NsdConfiguration,
    private val connectivityDetector: ConnectivityDetector
) : DataPlugin {

    // Maps service type to the helper that owns its lifecycle
    internal val services = mutableMapOf<String, NsdServiceRegistration>()

    override fun start() {
        // Pre-register services
        (config.servicesToMonitor).filterNot(services::containsKey).forEach { type ->
            runCatching {
                services[type] = NsdServiceRegistration(
                    context = context,
                    serviceType = type,
                    shouldLockMulticast = config.shouldLockMulticast,
                    maxServicesToCollect = config.maxServicesToCollect,
                )
            }.onFailure {
                SDKLogger.e(
                    "NsdDataPlugin",
                    "Failed to register $type",
                    it,
                    true,
                )
            }
        }

        connectivityDetector.flowState
            .map { it.toLocalConnectivityMethod() }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                // The timeout ensures each discovery round ends on its own
                withTimeoutOrNull(config.discoveryDuration) {
                    services.forEach { (serviceType, helper) ->
                        helper.flowOfDiscoveredServiceInfos(this@NsdDataPlugin)
                            .collect { foundServicesOfThisType ->
                                AldabexClient.instance.trySendEvent(NsdDataEvent.from(serviceType, foundServicesOfThisType))
                            }
                    }
                }
            }.launchIn(CoroutineScopes.getOrCreateScope(Dispatchers.IO, SetIoScope.instance))
    }

    override fun stop() {}
}
