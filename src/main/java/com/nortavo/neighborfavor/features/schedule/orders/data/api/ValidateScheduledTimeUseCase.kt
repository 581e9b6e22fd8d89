/*
 * Contract that checks a scheduled time for a merchant. The Boolean sits inside a Result, so a
 * failed check stays distinct from a false answer.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.api

import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime

public interface ValidateScheduledTimeUseCase {
    public suspend operator fun invoke(
        scheduledTime: ScheduledTime,
        merchantId: String,
    ): Result<Boolean>
}
