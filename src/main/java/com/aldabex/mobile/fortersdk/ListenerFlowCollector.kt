/*
 * Turns each of the plugin's services into a callback flow, merges them, drops consecutive
 * duplicate service infos and sends an event for each one that remains.
 */
package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class ListenerFlowCollector(private val nsdDataPlugin: NsdDataPlugin) {

    suspend fun collect() {
        val serviceFlows = nsdDataPlugin.services.values.map { callbackFlow(ServiceCallbackFlow(it, null)) }

        val combinedFlow = serviceFlows.merge()
            .onCompletion(ServiceCompletionHandler(null))
            .distinctUntilChanged()
            .onEach { info ->
                ServiceDiscoveryHandler(info).handle()
            }

        // Suspends until every merged flow completes; the completion handler then runs.
        combinedFlow.collect()
    }
}
