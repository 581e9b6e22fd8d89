/*
 * Fetches one recurring order by id, maps the transfer object to the domain RecurringOrder and
 * returns it in a Result, with network or mapping errors as failures.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.mappers.toDomain
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class GetRecurringOrderUseCaseImpl(private val service: RecurringOrdersService) :
    GetRecurringOrderUseCase {
    override suspend operator fun invoke(id: String): Result<RecurringOrder> = try {
        val dto = service.getRecurringOrder(id)
        Result.success(dto.toDomain())
    } catch (e: Exception) {
        currentCoroutineContext().ensureActive()
        Result.failure(e)
    }
}
