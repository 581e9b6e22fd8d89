package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import kotlinx.collections.immutable.ImmutableList

/**
 * State for the schedule order UI.
 *
 * @property selectedDay Currently selected day for scheduling
 * @property selectedTimeSlot Currently selected time slot, or null if none selected
 * @property days Immutable list of all available days with their time slots
 * @property screenState Current UI state
 */
data class ScheduleOrderState(
  val selectedDay: ScheduleOrderDay,
  val selectedTimeSlot: ScheduleOrderTimeSlot?,
  val days: ImmutableList<ScheduleOrderDay>,
  val screenState: ScreenState,
)
