/*
 * Bundles the recurring tab's state: the day list with the chosen day and optional time slot, the
 * first-delivery expansion flag, and cadence options with the chosen one.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderDay
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot
import kotlinx.collections.immutable.ImmutableList

data class RecurringScreenState(
    val days: ImmutableList<ScheduleOrderDay>,
    val selectedDay: ScheduleOrderDay,
    val selectedTimeSlot: ScheduleOrderTimeSlot?,
    val isFirstDeliveryExpanded: Boolean,
    val cadenceOptions: ImmutableList<CadenceOption>,
    val selectedCadenceOption: CadenceOption?,
    val isCadenceSelected: Boolean
)
