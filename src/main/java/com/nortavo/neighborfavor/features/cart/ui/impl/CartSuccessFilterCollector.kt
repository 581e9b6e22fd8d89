/*
 * Passes on to the wrapped downstream collector only values that are CartState.Success, and drops
 * every other emission.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that only forwards Success emissions to downstream collector.
 */
internal class CartSuccessFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unconstrained, so the check happens at runtime on each value.
        if (value is CartState.Success) {
            downstream.emit(value)
        }
    }
}
