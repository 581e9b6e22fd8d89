/*
 * A cold flow that maps cart states to alert results. Each collect call starts a fresh collection
 * of the source through a new AlertsMapCollector, so alert lookups run separately for each
 * collector.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlertsMapFlow(
    private val source: Flow<CartState>,
    private val viewModel: OrderReviewViewModel
) : Flow<Result<Alerts?>>{
    override suspend fun collect(collector: FlowCollector<Result<Alerts?>>) {
        source.collect( AlertsMapCollector(collector, viewModel) )
    }
}
