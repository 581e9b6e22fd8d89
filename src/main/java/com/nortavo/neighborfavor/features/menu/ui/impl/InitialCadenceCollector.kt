/*
 * Turns each cart state into its delivery info's initial cadence id, passing that id downstream.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState

import kotlinx.coroutines.flow.FlowCollector

private class InitialCadenceCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<CartState> {
    override suspend fun emit(value: CartState) {
        // A value is emitted for every upstream state, so any non-success state, or a null
        // delivery info, yields null.
        collector.emit(
            (value as? CartState.Success)
                ?.cart
                ?.deliveryInfo
                ?.initialCadenceId
        )
    }
}
