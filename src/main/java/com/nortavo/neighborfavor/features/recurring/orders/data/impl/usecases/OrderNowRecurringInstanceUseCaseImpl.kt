/*
 * Asks the service to order one instance of a recurring series right away and returns the favorId
 * from the response in a Result. An HTTP 423 response becomes RecurringInstanceLockedException,
 * and every other exception is returned as a failure unchanged.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.RecurringInstanceLockedException
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.OrderNowRecurringInstanceUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import kotlin.coroutines.coroutineContext

class OrderNowRecurringInstanceUseCaseImpl(
    private val service: RecurringOrdersService,
) : OrderNowRecurringInstanceUseCase {

    override suspend fun invoke(seriesId: String, instanceId: String): Result<String> = try {
        Result.success(service.orderNowInstance(seriesId, instanceId).favorId)
    } catch (e: HttpException) {
        // Checks for cancellation before mapping the error, so a cancelled caller gets a rethrow,
        // never a Result.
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
