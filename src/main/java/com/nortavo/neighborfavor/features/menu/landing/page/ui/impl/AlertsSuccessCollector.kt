/*
 * Wraps a downstream collector and passes on only loaded (Success) cart states, silently dropping
 * every other CartState emission.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only `CartState.Success` emissions from the source flow. */
internal class AlertsSuccessCollector(
    private val collector: FlowCollector<CartState.Success>,
) : FlowCollector<CartState> {
    override suspend fun emit(value: CartState) {
        // The smart cast lets it emit as Success.
        if (value is CartState.Success) collector.emit(value)
    }
}
