/*
 * Renders a collapsible card for picking the first delivery: a tappable header row with an icon,
 * the header title, an optional description and a caret, and below it a day picker and a time-slot
 * picker that slide in and out. All state is hoisted: the caller owns expanded, selectedDay and
 * slot, and this component only reports taps through the three callbacks. Nothing on screen
 * changes until the caller passes new values back. The same selectedDay goes to both pickers, so
 * the two stay on one selection.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api.view.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.designsystemscomponents.R
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.FirstDeliveryHeader
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.images.calendarFill
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.RecurringScheduleTimeSlots
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleDays
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderDay
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot

import kotlinx.collections.immutable.ImmutableList

@Composable
fun NextDeliveryExpandable(
    days: ImmutableList<ScheduleOrderDay>,
    selectedDay: ScheduleOrderDay,
    slot: ScheduleOrderTimeSlot?,
    header: FirstDeliveryHeader,
    expanded: Boolean,
    onExpandedToggle: () -> Unit,
    onDaySelected: (ScheduleOrderDay) -> Unit,
    onTimeSlotSelected: (ScheduleOrderTimeSlot) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Animates between 0 and 90 degrees each time expanded flips, so the caret turns a quarter
    // turn smoothly instead of snapping.
    val iconRightRotation by animateFloatAsState(if (expanded) 90f else 0f)
    RoundedBackgroundRecessedColumn(modifier) {
        // The whole row is the toggle target. Because clickable comes before padding, the touch
        // area and ripple cover the full 72dp-high row, including the horizontal padding.
        Row(
            modifier = Modifier
                .height(72.dp)
                .fillMaxWidth()
                .clickable { onExpandedToggle() }
                .padding(horizontal = space16),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the header text.
            Icon(
                imageVector = calendarFill,
                contentDescription = null,
                tint = Theme.colors.bluePrimary
            )
            Spacer(Modifier.width(space16))
            // weight(1f) gives the text column all the width left after the icons and spacers,
            // which pushes the caret to the end edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = header.title.asString(),
                    style = Theme.typography.title,
                )
                // The description is optional. When it is null only the title shows, and the row
                // keeps its fixed 72dp height either way.
                if (header.description != null) {
                    Text(
                        text = header.description.asString(),
                        style = Theme.typography.body,
                    )
                }
            }
            Spacer(Modifier.width(space16))
            Icon(
                painter = painterResource(R.drawable.ic_caret_right_blue),
                contentDescription = null,
                modifier = Modifier.rotate(iconRightRotation),
                tint = Theme.colors.bluePrimary,
            )
        }
        // When collapsed, the pickers leave composition rather than just being hidden. The expand
        // and shrink transitions animate their height so the card resizes smoothly.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Column {
                ScheduleDays(
                    days = days,
                    selectedDay = selectedDay,
                    onDaySelected = onDaySelected
                )
                Spacer(modifier = Modifier.height(space8))
                // Receives selectedDay as well as the selected slot, so it works from the same day
                // the ScheduleDays list highlights.
                RecurringScheduleTimeSlots(
                    selectedSlot = slot,
                    selectedDay = selectedDay,
                    onSlotSelected = onTimeSlotSelected
                )
            }
        }
    }
}
