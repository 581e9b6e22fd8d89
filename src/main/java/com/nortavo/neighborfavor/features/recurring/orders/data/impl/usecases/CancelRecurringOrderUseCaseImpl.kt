/*
 * Deletes a recurring order through the service and reports the outcome as a Result instead of
 * throwing, so callers branch on success or failure.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CancelRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class CancelRecurringOrderUseCaseImpl(private val service: RecurringOrdersService) :
    CancelRecurringOrderUseCase {
    override suspend operator fun invoke(id: String): Result<Unit> = try {
        service.deleteRecurringOrder(id)
        Result.success(Unit)
    } catch (e: Exception) {
        // Rethrows if the coroutine was cancelled, so cancellation propagates instead of being
        // turned into a failure Result.
        currentCoroutineContext().ensureActive()
        Result.failure(e)
    }
}
