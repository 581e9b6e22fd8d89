/*
 * Sets delivery scheduling for a merchant's cart. It wraps the MerchantId in a by-merchant cart
 * key, then asks CartManager to store the scheduled time and initial cadence id. CartManager's
 * Result<Cart> is returned as is.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.cart.data.api.SetDeliveryInfoUseCase
import com.nortavo.neighborfavor.features.cart.data.api.identifier

/**
 * Implementation of SetDeliveryInfoUseCase.
 * Delegates to CartManager for delivery info management.
 */
@Suppress("ktlint:standard:filename")
class SetDeliveryInfoUseCaseImpl(
    private val cartManager: CartManager
) : SetDeliveryInfoUseCase {

    companion object {
        private const val TAG = "SetDeliveryInfoUseCase"
    }

    /**
     * Both scheduledTime and initialCadenceId may be null. They are forwarded without checks, so
     * CartManager decides what null means.
     */
    override suspend operator fun invoke(
        merchantId: MerchantId,
        scheduledTime: ScheduledTime?,
        initialCadenceId: String?
    ): Result<Cart> {
        Madera.d(TAG, "invoke: merchantId=${merchantId.identifier()}")
        // Only merchant-keyed carts can be reached through this use case, because the key is
        // always built as CartKey.ByMerchant.
        val key = CartKey.ByMerchant(merchantId)
        return cartManager.setDeliveryInfo(key, scheduledTime, initialCadenceId)
    }
}
