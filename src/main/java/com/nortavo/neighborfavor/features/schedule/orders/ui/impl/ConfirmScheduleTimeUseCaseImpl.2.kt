package com.nortavo.neighborfavor.features.schedule.orders.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot

/**
 * A "now" timeslot has no scheduled time.
 */
private fun ScheduleOrderTimeSlot.Timeslot.asScheduledTime(): ScheduledTime? = when (this) {
    is ScheduleOrderTimeSlot.Timeslot.Later -> ScheduledTime(startTime, endTime, activationTime)
    is ScheduleOrderTimeSlot.Timeslot.Now -> null
}
