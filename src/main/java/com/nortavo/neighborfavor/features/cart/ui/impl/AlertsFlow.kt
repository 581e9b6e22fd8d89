/*
 * Turns an untyped upstream flow into a flow of Alerts by collecting it through
 * AlertsMapCollector, which expects Result values.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlertsFlow(
    private val flow: Flow<Any?>
) : Flow<Alerts> {

    override suspend fun collect(collector: FlowCollector<Alerts>) {
        flow.collect(AlertsMapCollector(collector))
    }

}
