/*
 * Holds the next-delivery UI state: the available days, the selected day with an optional time
 * slot (null when none is chosen), a FirstDeliveryHeader, and an expanded flag.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import com.nortavo.neighborfavor.features.recurring.orders.ui.api.FirstDeliveryHeader
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderDay
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot

import kotlinx.collections.immutable.ImmutableList

data class NextDeliveryState(
    val days: ImmutableList<ScheduleOrderDay>,
    val selectedDay: ScheduleOrderDay,
    val selectedTimeSlot: ScheduleOrderTimeSlot?,
    val header: FirstDeliveryHeader,
    val isExpanded: Boolean,
)
