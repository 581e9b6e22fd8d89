/*
 * Checks whether a scheduled delivery time still matches an available delivery window for a
 * merchant. It reads the merchant's delivery days through GetScheduleTimesUseCase, waits for the
 * first response that is not Loading, and turns that response into a Result. A match needs
 * identical start, end and activation times on an Available window.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.schedule.orders.data.api.Availability
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetScheduleTimesUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ValidateScheduledTimeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

class ValidateScheduledTimeImpl @Inject constructor(
    private val getScheduleTimesUseCase: GetScheduleTimesUseCase
) : ValidateScheduledTimeUseCase {
    
    override suspend operator fun invoke(scheduledTime: ScheduledTime, merchantId: String): Result<Boolean> {
        Madera.d(TAG, "Validating scheduled time: $scheduledTime")
        
        // With refresh = false, a cached schedule can answer the read without a forced fresh
        // fetch, so a match can be judged against stored data.
        val request = StoreReadRequest.cached(
            key = ScheduleQuery(merchantId),
            refresh = false
        )
        val response = getScheduleTimesUseCase(request)
        
        // first suspends until a non-Loading emission arrives. If the flow ends without one, first
        // throws NoSuchElementException instead of returning a Result.
        val result = response
            .first { it !is StoreReadResponse.Loading }
            .let { it ->
                when (it) {
                    is StoreReadResponse.Data -> {
                        val deliveryDays = it.value
                        val isValid = validateTimeAgainstDeliveryDays(scheduledTime, deliveryDays)
                        Result.success(isValid)
                    }
                    is StoreReadResponse.Error.Exception -> Result.failure(it.error)
                    is StoreReadResponse.Error.Message -> Result.failure(RuntimeException(it.errorMessageOrNull()))
                    is StoreReadResponse.Error.Custom<*> -> Result.failure(RuntimeException(it.errorMessageOrNull()))
                    is StoreReadResponse.NoNewData, is StoreReadResponse.Loading, StoreReadResponse.Initial ->
                        throw IllegalStateException("Invalid response type")
                }
            }
        
        // Only failures are logged. The Result itself is returned unchanged, so a false match
        // still counts as success.
        result.onFailure { error ->
            Madera.w(TAG, "Validation failed", error)
        }
        return result
    }
    
    private fun validateTimeAgainstDeliveryDays(
        scheduledTime: ScheduledTime,
        deliveryDays: DeliveryDays
    ): Boolean {
        // All three times must be equal and the window must be Available. For example, a window
        // with matching times but any other availability gives false, and an empty days list gives
        // false.
        return deliveryDays.days.any { day ->
            day.windows.any { window ->
                window.startTime == scheduledTime.startTime &&
                window.endTime == scheduledTime.endTime &&
                window.activationTime == scheduledTime.activationTime &&
                window.availability is Availability.Available
            }
        }
    }
    
    private companion object {
        const val TAG = "ValidateScheduledTimeUseCase"
    }
}
