package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase

private const val LOG_TAG = "UpdateCartPropertiesUseCase"

/**
 * Updates the CartProperties of the cart identified by [CartKey].
 *
 * The CartProperties are updated with the given update function.
 *
 * @param cartManager The [CartManager] that is used to update the cart.
 */
public class UpdateCartPropertiesUseCaseImpl(
    private val cartManager: CartManager,
) : UpdateCartPropertiesUseCase {

    companion object;

    /**
     * No size validation runs and nothing is returned. The update function goes to the CartManager
     * unchanged, so the CartManager decides when it is applied.
     */
    override suspend fun invoke(cartKey: CartKey, update: (CartProperties) -> CartProperties) {
        Madera.d(LOG_TAG, "invoke: cartKey=$cartKey")
        cartManager.updateCartProperties(cartKey, update)
    }
}
