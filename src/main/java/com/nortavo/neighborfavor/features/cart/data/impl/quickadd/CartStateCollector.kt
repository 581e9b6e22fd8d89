/*
 * Lets QuickAddManagerImpl serve as a FlowCollector, so collecting a cart-state flow with it
 * drives the manager's update handling.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.quickadd

import com.nortavo.neighborfavor.features.cart.data.api.CartState

import kotlinx.coroutines.flow.FlowCollector

// Forwards each observed cart state to the manager.
internal class CartStateCollector(
    private val manager: QuickAddManagerImpl
) : FlowCollector<CartState> {
    override suspend fun emit(value: CartState) {
        manager.handleCartStateUpdate(value)
    }
}
