/*
 * Presents a cart state flow as a flow of alert results, and each call to collect subscribes to
 * the source again with a new alert collector bound to the caller.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.features.cart.data.api.CartState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartAlertsFlow(
    private val flow: Flow<CartState>,
    private val model: MenuCartViewModel,
) : Flow<Result<Alerts>> {
    override suspend fun collect(collector: FlowCollector<Result<Alerts>>) =
        flow.collect(CartAlertsCollector(collector, model))
}
