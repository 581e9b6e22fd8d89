package com.nortavo.neighborfavor.features.cart.data.impl.quickadd

import com.nortavo.neighborfavor.features.cart.data.api.CartKey

import kotlinx.coroutines.flow.FlowCollector

// Switches the manager to each newly emitted cart key.
internal class CartKeyCollector(
    private val manager: QuickAddManagerImpl
) : FlowCollector<CartKey> {
    /**
     * The collector suspends until the switch finishes, so the next key is not handled before
     * then.
     */
    override suspend fun emit(value: CartKey) {
        manager.switchCartKey(value)
    }
}
