/*
 * Suspending check that turns a merchant, warning id and action type into a Result-wrapped next
 * step.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface CheckRestrictedItemUseCase {
    suspend operator fun invoke(
        merchantId: MerchantId,
        warningId: String,
        actionType: String,
    ): Result<OrderNextStep>
}
