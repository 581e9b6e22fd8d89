/*
 * Converts the use case parameter into a request body and sends it to create a recurring order,
 * returning Result<Unit>; the service's return value is not read.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.mappers.toRequest
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class CreateRecurringOrderUseCaseImpl(private val service: RecurringOrdersService) :
    CreateRecurringOrderUseCase {
    override suspend operator fun invoke(param: CreateRecurringOrderUseCase.Param): Result<Unit> =
        try {
            // The mapping runs inside the try, so an error while building the request also becomes
            // Result.failure instead of being thrown.
            val dto = param.toRequest()
            service.createRecurringOrder(body = dto)
            Result.success(Unit)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.failure(e)
        }
}
