/*
 * Fetches the recurring order list in one call; failure arrives as a failed Result.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder

interface GetRecurringOrdersUseCase {
    suspend operator fun invoke(): Result<List<RecurringOrder>>
}
