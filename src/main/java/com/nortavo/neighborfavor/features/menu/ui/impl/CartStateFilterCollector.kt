/*
 * Forwards to a downstream collector that accepts Any, checking each incoming value's runtime
 * type.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only successful cart states.
class CartStateFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every other value is dropped without error.
        if (value is CartState.Success) {
            downstream.emit(value)
        }
    }
}
