/*
 * Skips one instance of a recurring series through the service and maps the response to a
 * RecurringOrder, returned in a Result. The HttpException branch is matched before the general
 * one, so a 423 response becomes RecurringInstanceLockedException while other errors pass through
 * unchanged.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.RecurringInstanceLockedException
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.SkipRecurringInstanceUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.mappers.toDomain
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import kotlin.coroutines.coroutineContext

class SkipRecurringInstanceUseCaseImpl(
    private val service: RecurringOrdersService,
) : SkipRecurringInstanceUseCase {

    override suspend fun invoke(seriesId: String, instanceId: String): Result<RecurringOrder> = try {
        Result.success(service.skipInstance(seriesId, instanceId).toDomain())
    } catch (e: HttpException) {
        // As in the general branch, a cancelled coroutine rethrows here rather than turning
        // cancellation into a failure.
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
