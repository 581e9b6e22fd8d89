/*
 * Declares a suspending call that applies delivery info, an optional scheduled time and an
 * optional cadence id, to one merchant's cart, returning the resulting Cart inside a Result.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface SetDeliveryInfoUseCase {
    suspend operator fun invoke(
        merchantId: MerchantId,
        scheduledTime: ScheduledTime?,
        initialCadenceId: String? = null,
    ): Result<Cart>
}
