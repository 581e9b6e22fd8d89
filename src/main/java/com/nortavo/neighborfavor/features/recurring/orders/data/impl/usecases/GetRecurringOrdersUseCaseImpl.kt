package com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrdersUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.RecurringOrderDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.mappers.toDomain
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class GetRecurringOrdersUseCaseImpl(
    private val service: RecurringOrdersService,
) : GetRecurringOrdersUseCase {

    override suspend fun invoke(): Result<List<RecurringOrder>> = try {
        Result.success(service.getRecurringOrders().map(RecurringOrderDto::toDomain))
    } catch (e: Exception) {
        // Catching Exception also catches cancellation, so this rethrows it when the calling
        // coroutine was cancelled instead of reporting it as a failed Result.
        coroutineContext.ensureActive()
        Result.failure(e)
    }
}
