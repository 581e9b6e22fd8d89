/*
 * Exposes a flow of cart states as a flow of Results by routing its values through
 * CartResultCollector.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartResultFlow(
    private val upstream: Flow<CartState>
) : Flow<Result<Pair<ScheduledTime?, List<Cart.CartEntry.Standard>>>> {

    override suspend fun collect(
        collector: FlowCollector<Result<Pair<ScheduledTime?, List<Cart.CartEntry.Standard>>>>
    ) {
        // Each collect call wraps the caller's collector afresh and starts its own collection of
        // upstream, so every collector gets its own run of the source.
        upstream.collect(CartResultCollector(collector))
    }
}
