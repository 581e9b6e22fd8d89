/*
 * Draws a two-option control for choosing between one-time and recurring scheduling, with an
 * optional tilted discount badge over its top-right corner. ScheduleTypeTabs keeps no selection
 * state of its own. It highlights whichever option equals the passed tab and reports taps through
 * onOrderTypeSelected, so the caller must pass the chosen value back in for the highlight to move.
 * A null tab highlights neither option. The badge is shown only while discounts is non-null.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.R
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.RecurringDiscounts
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.ScheduleTypeTab

/**
 * These heights are minimums only: heightIn sets a floor, so taller content makes the container
 * and tabs grow.
 */
private val ContainerHeight = 48.dp
private val TabHeight = 40.dp
private val ContainerCornerRadius = 29.dp
private val TabCornerRadius = 20.dp
private val BadgeCornerRadius = 8.dp

@Composable
fun ScheduleTypeTabs(
    tab: ScheduleTypeTab?,
    discounts: RecurringDiscounts?,
    onOrderTypeSelected: (ScheduleTypeTab) -> Unit,
    modifier: Modifier = Modifier
) {
    // A Box is used so the badge can overlap the tab row rather than be laid out beside it.
    Box(modifier) {
        Row(
            Modifier
                .fillMaxWidth()
                .heightIn(min = ContainerHeight)
                .clip(RoundedCornerShape(ContainerCornerRadius))
                .background(Color(0xFFDDDBD6).copy(alpha = 0.8f))
                .padding(space4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both tabs take weight 1f, so the row width is split evenly whatever the label
            // lengths; a label that does not fit is cut to one ellipsized line.
            OrderTypeTab(
                text = stringResource(R.string.recurring_orders_order_type_one_time),
                selected = tab == ScheduleTypeTab.ONE_TIME,
                onClick = { onOrderTypeSelected(ScheduleTypeTab.ONE_TIME) },
                modifier = Modifier.weight(1f)
            )
            OrderTypeTab(
                text = stringResource(R.string.recurring_orders_order_type_recurring),
                selected = tab == ScheduleTypeTab.RECURRING,
                onClick = { onOrderTypeSelected(ScheduleTypeTab.RECURRING) },
                modifier = Modifier.weight(1f)
            )
        }
        // The badge is aligned to the top-right corner first, then shifted left and upward so it
        // sticks out past the top edge, then tilted six degrees. None of this changes the size the
        // Box measures. It scales in with a springy bounce and scales out with the default
        // animation.
        AnimatedVisibility(
            visible = discounts != null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(-8.dp, -18.dp)
                .rotate(6f),
            enter = scaleIn(spring(dampingRatio = 0.5f, stiffness = 1500f)),
            exit = scaleOut()
        ) {
            // The let guard means SaveBadge is only called when discounts holds values, even while
            // this content is still composed.
            discounts?.let { SaveBadge(it.blue, it.gold) }
        }
    }
}

@Composable
private fun OrderTypeTab(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unselected tabs are transparent, so the container's translucent gray shows through. Only the
    // selected tab gets the primary background, which forms the highlighted pill.
    val background = if (selected) Theme.colors.backgroundPrimary else Color.Transparent

    // With a remembered interaction source and indication set to null, a tap runs onClick without
    // showing any ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier
            .heightIn(min = TabHeight)
            .clip(RoundedCornerShape(TabCornerRadius))
            .background(background)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Theme.colors.foregroundPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun SaveBadge(
    blue: Int,
    gold: Int,
    modifier: Modifier = Modifier,
) {
    // blue and gold are passed in that order as format arguments. For example, 10 and 15 fill the
    // string's first and second placeholders.
    val stringRes = stringResource(R.string.recurring_orders_order_type_save_badge, blue, gold)

    Box(
        modifier
            .clip(RoundedCornerShape(BadgeCornerRadius))
            .background(Theme.colors.foregroundPrimary)
            .padding(horizontal = space8, vertical = space4),
        contentAlignment = Alignment.Center
    ) {
        // The badge colors are the reverse of the tabs: text in backgroundPrimary on a
        // foregroundPrimary fill, so it stands out against the control.
        Text(
            text = stringRes,
            style = Theme.typography.h6.copy(
                color = Theme.colors.backgroundPrimary,
                fontSize = 12.sp
            ),
            textAlign = TextAlign.Center
        )
    }
}
