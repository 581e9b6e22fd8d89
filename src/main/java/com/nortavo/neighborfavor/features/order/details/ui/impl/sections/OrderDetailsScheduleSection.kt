package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.order.details.ui.impl.R
import com.nortavo.neighborfavor.features.order.details.ui.impl.ScheduleRowState
import com.nortavo.neighborfavor.features.order.details.ui.impl.icons.calendarIcon

/**
 * Titled schedule block with a divider and a cell for the scheduled date and time;
 * tapping the cell emits [onScheduleClick].
 */
@Composable
internal fun OrderDetailsScheduleSection(
    state: ScheduleRowState,
    onScheduleClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth comes after the caller's modifier, so the block always spans the available
    // width. Title, divider and cell are start-aligned with 12 dp between each.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.order_details_schedule_section_title),
            style = Theme.typography.h5,
            color = Theme.colors.foregroundPrimary,
        )
        HorizontalDivider(color = Theme.colors.foregroundTint)
        // The cell takes no modifier, so caller modifiers shape only the column. The date is the
        // main text and the time is the subtext.
        OrderDetailsCell(
            leadingIcon = calendarIcon,
            text = state.scheduleDate,
            subtext = state.scheduleTime,
            onClick = onScheduleClick,
        )
    }
}
