/*
 * Sends an update for the recurring order with the given id. It converts the Update into a request
 * body with toRequest and maps the response back to a RecurringOrder inside a Result. Exceptions
 * become failures, and HTTP 423 is translated to RecurringInstanceLockedException.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.RecurringInstanceLockedException
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.mappers.toDomain
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.mappers.toRequest
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import kotlin.coroutines.coroutineContext

class UpdateRecurringOrderUseCaseImpl(
    private val service: RecurringOrdersService,
) : UpdateRecurringOrderUseCase {

    override suspend fun invoke(id: String, update: UpdateRecurringOrderUseCase.Update): Result<RecurringOrder> = try {
        Result.success(service.updateRecurringOrder(id, update.toRequest()).toDomain())
    } catch (e: HttpException) {
        // ensureActive rethrows CancellationException if the caller was cancelled, so cancellation
        // is not reported as a failed update.
        coroutineContext.ensureActive()
        // HTTP 423 Locked
        if (e.code() == 423) {
            Result.failure(RecurringInstanceLockedException())
        } else {
            Result.failure(e)
        }
    } catch (e: Exception) {
        coroutineContext.ensureActive()
        Result.failure(e)
    }
}
