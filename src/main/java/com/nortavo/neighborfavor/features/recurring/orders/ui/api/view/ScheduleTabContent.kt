package com.nortavo.neighborfavor.features.recurring.orders.ui.api.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.theme.Space16
import com.brivodor.delivery.shared.design.systems.theme.Space24
import com.brivodor.delivery.shared.design.systems.theme.Space8
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.OneTimeScreenState
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleDays
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderDay
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleTimeSlots

/**
 * Stateless: the day and time-slot selections come from oneTimeScreenState, and clicks only call
 * back. The caller must update the state, or the highlighted choice never changes.
 */
@Composable
public fun OneTimeTabContent(
    oneTimeScreenState: OneTimeScreenState,
    onDaySelected: (ScheduleOrderDay) -> Unit,
    onTimeSlotSelected: (ScheduleOrderTimeSlot) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(Space24))

        // The 24 inset is passed as contentPadding, not as a modifier.
        ScheduleDays(
            days = oneTimeScreenState.days,
            selectedDay = oneTimeScreenState.selectedDay,
            onDaySelected = onDaySelected,
            contentPadding = PaddingValues(horizontal = Space24)
        )
        Spacer(modifier = Modifier.height(Space8))
        // Gets the same selectedDay as the day row, so both always show the same day. The 16 inset
        // is narrower than the day row's 24.
        ScheduleTimeSlots(
            selectedTimeSlots = oneTimeScreenState.selectedTimeSlot,
            selectedDay = oneTimeScreenState.selectedDay,
            modifier = Modifier.padding(horizontal = Space16),
            onTimeSelected = onTimeSlotSelected
        )
    }
}
