/*
 * Skips one instance within a series; success carries a RecurringOrder, so callers receive order
 * data without another fetch.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder

interface SkipRecurringInstanceUseCase {
    suspend operator fun invoke(seriesId: String, instanceId: String): Result<RecurringOrder>
}
