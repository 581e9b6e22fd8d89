/*
 * Immutable snapshot of the screen's choices, with separate day and time-slot fields for one-time
 * and recurring orders so that each pair is kept on its own.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderDay
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot

/**
 * Every field defaults to null, meaning not yet chosen, so an empty instance is a valid starting
 * state.
 */
internal data class UserSelections(
    val oneTimeSelectedDay: ScheduleOrderDay? = null,
    val oneTimeSelectedTimeSlot: ScheduleOrderTimeSlot? = null,
    val recurringSelectedDay: ScheduleOrderDay? = null,
    val recurringSelectedTimeSlot: ScheduleOrderTimeSlot? = null,
    val selectedCadenceOption: CadenceOption? = null,
    val selectedScheduleTypeTab: ScheduleTypeTab? = null,
    val isFirstDeliveryExpanded: Boolean? = null,
)
