/*
 * Updates one recurring order by id with one kind of change, expressed as a sealed Update subtype,
 * and returns a RecurringOrder on success.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.DropoffWindow
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder

interface UpdateRecurringOrderUseCase {
    sealed class Update {
        data class Schedule(
            val cadenceId: String? = null,
            val dropoffWindow: DropoffWindow? = null
        ) : Update() {
            /**
             * Rejects an empty schedule change when it is built: Schedule() with both fields null
             * throws IllegalArgumentException, while Schedule(cadenceId = "c") passes.
             */
            init {
                require(cadenceId != null || dropoffWindow != null) {
                    "Schedule update must change cadence, dropoff window, or both"
                }
            }
        }
        data class Address(val addressId: String) : Update()
        data class Payment(val paymentId: String) : Update()
    }

    suspend operator fun invoke(id: String, update: Update): Result<RecurringOrder>
}
