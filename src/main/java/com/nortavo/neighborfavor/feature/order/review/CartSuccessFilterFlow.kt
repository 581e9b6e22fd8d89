/*
 * A flow that yields only the success states of the cart source. Each collect subscribes to the
 * source anew and filters it through a CartSuccessFilterCollector.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CartSuccessFilterFlow(private val source: Flow<CartState>) : Flow<CartState.Success> {
    override suspend fun collect(collector: FlowCollector<CartState.Success>) {
        source.collect(CartSuccessFilterCollector(collector))
    }
}
