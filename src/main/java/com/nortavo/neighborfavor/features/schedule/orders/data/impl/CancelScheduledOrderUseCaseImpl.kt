/*
 * Wraps the schedule service's cancelFavor call so that callers get a Result instead of an
 * exception: success with Unit, or failure carrying whatever was thrown.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.nortavo.neighborfavor.features.schedule.orders.data.api.CancelScheduledOrderUseCase

import java.util.concurrent.CancellationException

class CancelScheduledOrderUseCaseImpl(
    private val scheduledOrderService: ScheduleService
) : CancelScheduledOrderUseCase {
    override suspend operator fun invoke(orderId: String): Result<Unit> {
        return try{
            scheduledOrderService.cancelFavor(orderId)
            Result.success(Unit)
        } catch (cause: CancellationException) {
            throw cause // Do not intercept cancellation
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }
}
