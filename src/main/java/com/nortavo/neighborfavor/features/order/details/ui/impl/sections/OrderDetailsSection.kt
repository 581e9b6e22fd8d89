/*
 * Builds the order details block as a full-width vertical stack: a themed title, then estimate,
 * payment, recurring schedule and address subsections with dividers between them, and a cancel
 * footer last. Each subsection gets its own slice of OrderDetailsState. Caller callbacks pass
 * straight through, except payment and address clicks, which are adapted to carry an ID read from
 * state.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsState
import com.nortavo.neighborfavor.features.order.details.ui.impl.R

/**
 * The caller's modifier is applied only to the outer column; subsections and the footer do not
 * receive it.
 */
@Composable
internal fun OrderDetailsSection(
    state: OrderDetailsState,
    onPaymentClick: (paymentVisibleId: String) -> Unit,
    onRecurringScheduleClick: () -> Unit,
    onAddressClick: (addressVisibleId: String) -> Unit,
    onCancelClick: () -> Unit,
    onEstimateAnnouncementClick: (Announcement) -> Unit,
    onRetryEstimate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 12dp spacing applies between every child, dividers included, so each divider gets 12dp
    // above and below.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.order_details_section_title),
            color = Theme.colors.foregroundPrimary,
            style = Theme.typography.h5,
        )

        HorizontalDivider(color = Theme.colors.foregroundTint)

        OrderDetailsEstimateSection(
            state = state.estimate,
            onAnnouncementClick = onEstimateAnnouncementClick,
            onRetry = onRetryEstimate,
        )

        HorizontalDivider(color = Theme.colors.foregroundTint)

        // The subsection's click is turned into a call carrying state.payment.paymentId; the
        // address click below is adapted the same way with addressId.
        OrderDetailsPaymentSection(
            state = state.payment,
            onPaymentClick = { onPaymentClick(state.payment.paymentId) }
        )

        HorizontalDivider(color = Theme.colors.foregroundTint)

        OrderDetailsRecurringScheduleSection(
            state = state.recurringSchedule,
            onClick = onRecurringScheduleClick
        )

        HorizontalDivider(color = Theme.colors.foregroundTint)

        OrderDetailsAddressSection(
            state = state.address,
            onClick = { onAddressClick(state.address.addressId) }
        )

        // No divider precedes the footer, and its 8dp top padding adds to the 12dp spacing for a
        // 20dp gap.
        OrderDetailsFooter(
            onCancelClick = onCancelClick,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
