/*
 * Two stateless Compose tab bodies for scheduling an order: a one-time tab with a day row and time
 * slots, and a recurring tab with a first-delivery picker followed by cadence choices. Both read
 * everything from a screen state object and only report taps through callbacks, so a selection
 * shows up only after the caller updates that state. The recurring tab also takes its ScrollState
 * and two BringIntoViewRequesters from the caller, which lets the caller drive scrolling to a
 * header.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.CadenceOption
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.FirstDeliveryHeader
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.R
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.RecurringDiscounts
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.RecurringScreenState
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.view.components.CadenceOptions
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.view.components.NextDeliveryExpandable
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
 * Unlike the recurring tab, this Column has no verticalScroll, so it does not scroll its own
 * content.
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

        // The day inset is given as contentPadding (Space24), while the time slots below get
        // Space16 through their modifier, so the two rows are inset differently.
        ScheduleDays(
            days = oneTimeScreenState.days,
            selectedDay = oneTimeScreenState.selectedDay,
            onDaySelected = onDaySelected,
            contentPadding = PaddingValues(horizontal = Space24)
        )
        Spacer(modifier = Modifier.height(Space8))
        // Gets the same selectedDay as the day row, so both read one value from
        // oneTimeScreenState; a day tap only calls onDaySelected and the slots change once the
        // caller updates the state.
        ScheduleTimeSlots(
            selectedTimeSlots = oneTimeScreenState.selectedTimeSlot,
            selectedDay = oneTimeScreenState.selectedDay,
            modifier = Modifier.padding(horizontal = Space16),
            onTimeSelected = onTimeSlotSelected
        )
    }
}

/**
 * Stateless like [OneTimeTabContent]: the first delivery picker and the cadence choices, each
 * under a header that the screen scrolls into view when its choice is still missing. The
 * discounts are already shown by the tab header.
 */
@Composable
public fun RecurringTabContent(
    recurringState: RecurringScreenState,
    firstDeliveryHeader: FirstDeliveryHeader,
    recurringDiscounts: RecurringDiscounts?,
    recurringScrollState: ScrollState,
    firstDeliveryRequiredBringIntoViewRequester: BringIntoViewRequester,
    frequencyRequiredBringIntoViewRequester: BringIntoViewRequester,
    onDaySelected: (ScheduleOrderDay) -> Unit,
    onTimeSlotSelected: (ScheduleOrderTimeSlot) -> Unit,
    onFirstDeliveryExpandedToggle: () -> Unit,
    onCadenceSelected: (CadenceOption) -> Unit,
) {
    // verticalScroll comes before padding, so the horizontal Space16 is applied to the scrolled
    // content inside the full-width viewport, and the caller-owned recurringScrollState is the one
    // the requesters below scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(recurringScrollState)
            .padding(horizontal = Space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(Space24))
        // Because this Text sits inside the verticalScroll Column, calling bringIntoView on
        // firstDeliveryRequiredBringIntoViewRequester scrolls recurringScrollState until this
        // header is visible.
        Text(
            text = stringResource(R.string.recurring_orders_first_delivery),
            style = Theme.typography.h5,
            modifier = Modifier.bringIntoViewRequester(firstDeliveryRequiredBringIntoViewRequester),
        )
        Spacer(modifier = Modifier.height(Space8))
        // The open or closed state comes from recurringState.isFirstDeliveryExpanded, so
        // onFirstDeliveryExpandedToggle has no visible effect unless the caller flips that flag.
        NextDeliveryExpandable(
            days = recurringState.days,
            selectedDay = recurringState.selectedDay,
            slot = recurringState.selectedTimeSlot,
            header = firstDeliveryHeader,
            expanded = recurringState.isFirstDeliveryExpanded,
            onExpandedToggle = onFirstDeliveryExpandedToggle,
            onDaySelected = onDaySelected,
            onTimeSlotSelected = onTimeSlotSelected,
        )
        Spacer(modifier = Modifier.height(Space24))
        // Same mechanism as the first-delivery header, driven by
        // frequencyRequiredBringIntoViewRequester.
        Text(
            text = stringResource(R.string.recurring_orders_frequency),
            style = Theme.typography.h5,
            modifier = Modifier.bringIntoViewRequester(frequencyRequiredBringIntoViewRequester),
        )
        Spacer(modifier = Modifier.height(Space8))
        // The highlighted option is recurringState.selectedCadenceOption; a tap is only forwarded
        // through onCadenceSelected.
        CadenceOptions(
            options = recurringState.cadenceOptions,
            option = recurringState.selectedCadenceOption,
            onCadenceSelected = onCadenceSelected,
        )
        // Keeps Space24 of room below the cadence options when scrolled to the end.
        Spacer(modifier = Modifier.height(Space24))
    }
}
