/*
 * State of the one-time scheduling screen: the days on offer plus the chosen day and time slot.
 * Nothing here checks that selectedDay is one of days.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderDay
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot

import kotlinx.collections.immutable.ImmutableList

data class OneTimeScreenState(
    val days: ImmutableList<ScheduleOrderDay>,
    val selectedDay: ScheduleOrderDay,
    val selectedTimeSlot: ScheduleOrderTimeSlot,
)
