/*
 * Unwraps Result items from an untyped flow into Alerts for a downstream collector.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import kotlinx.coroutines.flow.FlowCollector

class AlertsMapCollector<T>(
    private val collector: FlowCollector<Alerts>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unwraps the result, rethrowing its failure
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as Result<Alerts>).getOrThrow())
    }

}
