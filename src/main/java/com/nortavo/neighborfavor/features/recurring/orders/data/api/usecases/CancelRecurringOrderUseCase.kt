/*
 * Cancels a recurring order by id, with any failure returned inside Result.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases

interface CancelRecurringOrderUseCase {
    suspend operator fun invoke(id: String): Result<Unit>
}
