/*
 * Creates a recurring order from the ids bundled in Param; success returns Unit, so no order data
 * comes back.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases

interface CreateRecurringOrderUseCase {
    data class Param(
        val cartId: String,
        val addressId: String,
        val paymentId: String,
        val quoteId: String
    )

    suspend operator fun invoke(param: Param): Result<Unit>
}
