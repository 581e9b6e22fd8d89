/*
 * Shows the recurring schedule as a tappable order details cell, with the schedule summary as its
 * subtext.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.nortavo.neighborfavor.features.order.details.ui.impl.R
import com.nortavo.neighborfavor.features.order.details.ui.impl.RecurringScheduleState
import com.nortavo.neighborfavor.features.order.details.ui.impl.icons.circleArrowsIcon

/**
 * Only state.summary is read from the state, and the title comes from a fixed string resource.
 */
@Composable
internal fun OrderDetailsRecurringScheduleSection(
    state: RecurringScheduleState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes straight to the cell, so it sizes the cell itself.
    OrderDetailsCell(
        modifier = modifier,
        leadingIcon = circleArrowsIcon,
        text = stringResource(R.string.order_details_recurring_schedule_section_title),
        subtext = state.summary,
        onClick = onClick,
    )
}
