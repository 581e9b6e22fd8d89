/*
 * Passes only successful cart states to the wrapped collector and drops every other state.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState

import kotlinx.coroutines.flow.FlowCollector

internal class FilterSuccessCollector(
    private val collector: FlowCollector<CartState.Success>,
) : FlowCollector<CartState> {
    override suspend fun emit(value: CartState) {
        // Any non-success value returns without reaching the wrapped collector.
        if (value is CartState.Success) {
            collector.emit(value)
        }
    }
}
