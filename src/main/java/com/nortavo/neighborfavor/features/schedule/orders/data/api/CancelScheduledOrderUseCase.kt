/*
 * Contract that cancels a scheduled order by id and reports the outcome as a Result.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.api

public interface CancelScheduledOrderUseCase {
    public suspend operator fun invoke(orderId: String): Result<Unit>
}
