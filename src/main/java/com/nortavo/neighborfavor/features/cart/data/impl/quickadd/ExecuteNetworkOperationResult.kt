/*
 * Wraps one pending operation with the cart key captured for it, so invoking it later issues that
 * add-entry call and returns the manager's Result.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.quickadd

import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey

// Sends a pending quick-add operation to the cart as a standard add-entry request.
internal class ExecuteNetworkOperationResult(
        private val pendingOp: QuickAddManagerImpl.PendingOperation,
        private val manager: QuickAddManagerImpl,
        private val operationCartKey: CartKey
    ) {
        suspend operator fun invoke(): Result<Cart> {
            val payload = AddCartEntryPayload.Standard(pendingOp.delta.value, pendingOp.item)
            // Passes the key given at construction rather than reading one from the manager at
            // call time.
            return manager.addCartEntry(operationCartKey, payload)
        }
    }
