/*
 * Exposes the cart state stream for a cart key by logging the request and delegating to
 * CartManager.getCartStream. It passes forceRefresh through unchanged and returns the manager's
 * flow as is.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import kotlinx.coroutines.flow.Flow

class GetCartStreamUseCaseImpl(
	private val cartManager: CartManager
) : GetCartStreamUseCase {
    override fun invoke(
        cartKey: CartKey,
        forceRefresh: Boolean,
    ): Flow<CartState> {
        // This logs when invoke is called, not when the flow is collected.
        Madera.d(tag = TAG, message = "invoke: cartKey=$cartKey, forceRefresh=$forceRefresh")
        return cartManager.getCartStream(
            cartKey = cartKey,
            forceRefresh = forceRefresh,
        )
    }

    companion object {
        private const val TAG = "GetCartStreamUseCase"
    }
}
