/*
 * Fetches one recurring order by id, wrapping either the order or its failure in Result.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder

interface GetRecurringOrderUseCase {
    suspend operator fun invoke(id: String): Result<RecurringOrder>
}
