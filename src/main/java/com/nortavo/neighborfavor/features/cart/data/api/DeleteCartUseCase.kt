/*
 * Suspending contract that deletes the cart held for one merchant.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface DeleteCartUseCase {
    suspend operator fun invoke(merchantId: MerchantId)
}
