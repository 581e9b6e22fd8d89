/*
 * Renders the checkout delivery-time section as one of three rows chosen by the
 * OrderScheduledState variant, or as nothing for Empty. The immediate-ETA row only displays text.
 * The scheduled row opens either a scheduling-option sheet or a schedule-order sheet, depending on
 * isRecurringEnabled. The recurring row opens the scheduling-option sheet. Each sheet's visibility
 * lives in remembered boolean state local to its row, so it resets if that row leaves composition.
 * Both ETA rows replace the literal "mins" in the ETA title with a localized label.
 */
package com.nortavo.neighborfavor.feature.order.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.checkout.ui.api.OrderScheduledState
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SchedulingOptionState
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.images.checkoutRecurringIcon
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.view.SetSchedulingOptionBottomSheet
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderBottomSheet
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

/**
 * Wraps every variant in Theme, so the Theme.typography and Theme.colors reads in the private rows
 * resolve inside it. The two callbacks only reach the scheduled variant; the other variants ignore
 * them. Empty emits nothing, so the modifier is not applied and no space is taken.
 */
@Composable
fun CheckoutEtaSection(
    state: OrderScheduledState,
    onScheduleEtaClick: () -> Unit,
    onDialogPrimaryCTA: () -> Unit,
    modifier: Modifier = Modifier
) {
    Theme {
        when (state) {
            is OrderScheduledState.EtaState -> {
                NowEtaRow(state, modifier)
            }

            is OrderScheduledState.ScheduledState -> {
                ScheduledEtaRow(
                    state = state,
                    onScheduleEtaClick,
                    onDialogPrimaryCTA,
                    modifier
                )
            }

            is OrderScheduledState.RecurringState -> {
                RecurringEtaRow(
                    state = state,
                    modifier
                )
            }

            is OrderScheduledState.Empty -> {
                /* noop */
            }
        }
    }
}

@Composable
private fun NowEtaRow(
    state: OrderScheduledState.EtaState,
    modifier: Modifier = Modifier
) {
    // The replacement is a case-sensitive substring match on the already resolved text. For
    // example, "20-30 mins" becomes "20-30 " followed by the localized label. A title without
    // "mins" passes through unchanged.
    val eta =
        state.etaTitle.asString().replace("mins", stringResource(R.string.checkout_eta_label))
    // This is just the caller's modifier; the horizontal padding below is appended to it, so
    // caller modifiers apply outside the padding.
    val rowBackground = modifier

    Box {
        Column(
            modifier = rowBackground.padding(horizontal = 16.dp)
        ) {
            // SpaceBetween pushes the title to the start and the ETA to the end. Bottom alignment
            // lines up the baselines of the two differently sized text styles.
            Row(
                Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = stringResource(R.string.checkout_delivery_eta_title),
                    style = Theme.typography.title,
                    modifier = Modifier.testId("delivery_time_text"),
                )

                // Guarantees at least 8dp between title and ETA when the ETA text is long enough
                // to use up the SpaceBetween gap.
                Spacer(modifier = Modifier.width(8.dp))

                // One line with ellipsis, so a long ETA is truncated rather than wrapping and
                // changing the row height.
                Text(
                    text = eta,
                    modifier = Modifier.testId("checkout_eta"),
                    style = Theme.typography.bodyBold,
                    color = Theme.colors.foregroundSecondary,
                    overflow = TextOverflow.Ellipsis, maxLines = 1
                )
            }

            HorizontalDivider(color = Theme.colors.foregroundTint)
        }
    }
}

@Composable
private fun ScheduledEtaRow(
    state: OrderScheduledState.ScheduledState,
    onScheduleEtaClick: () -> Unit,
    onDialogPrimaryCTA: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One sheet state is passed to both sheets below. skipPartiallyExpanded makes them open
    // straight to full height instead of stopping half-way.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()
    val showSchedulingOption = remember {
        mutableStateOf(false)
    }
    val showScheduleOrder = remember {
        mutableStateOf(false)
    }
    // The click handler sits on the caller's modifier after the padding, so tapping anywhere in
    // the column, divider included, triggers it.
    val contentModifier = modifier
        .padding(horizontal = 16.dp)
        .clickable {
            // Which sheet opens is decided from isRecurringEnabled at tap time. onScheduleEtaClick
            // runs after the flag is set, on every tap.
            if (state.isRecurringEnabled) showSchedulingOption.value = true else showScheduleOrder.value = true
            onScheduleEtaClick()
        }

    Column(modifier = contentModifier) {
        ScheduleEtaContent(state = state)
        HorizontalDivider(color = Theme.colors.foregroundTint)
    }

    // A fresh SchedulingOptionState.Show() is passed on each recomposition. Dismissing only clears
    // the local flag, which removes the sheet from composition.
    if (showSchedulingOption.value) {
        SetSchedulingOptionBottomSheet(
            state = SchedulingOptionState.Show(),
            merchantId = state.merchantId,
            eta = state.actualEta,
            onDismiss = { showSchedulingOption.value = false },
            sheetState = sheetState
        )
    }

    if (showScheduleOrder.value) {
        ScheduleOrderBottomSheet(
            state.merchantId,
            state.actualEta,
            AnalyticsScreenId.ORDER_REVIEW,
            sheetState,
            {
                // The hide animation runs in the remembered scope, so it survives recomposition of
                // this row.
                with(CoroutineScopeX) {
                    scope.launch {
                        sheetState.hide()
                    }
                }.invokeOnCompletion {
                    // The flag is cleared only once the sheet has actually finished hiding. If the
                    // hide is interrupted while the sheet is still visible, the sheet stays
                    // composed. Clearing the flag earlier would remove the sheet mid-animation.
                    if (!sheetState.isVisible) {
                        showScheduleOrder.value = false
                    }
                }
            },
            {
                // Unlike the dismiss path, this drops the sheet immediately without animating it
                // out, then forwards the action to the caller.
                showScheduleOrder.value = false
                onDialogPrimaryCTA()
            }
        )
    }
}

/**
 * Shows a title, the day/time slot, and, only when a cadence string exists, an icon-and-cadence
 * line in the primary blue colour.
 */
@Composable
private fun RecurringEtaContent(
    state: OrderScheduledState.RecurringState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.recurring_delivery),
            style = Theme.typography.title
        )

        Spacer(modifier = Modifier.height(space4))

        Text(
            text = state.dayAndTimeSlot.asString(),
            style = Theme.typography.body,
            color = Theme.colors.foregroundSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // An empty cadence string skips the spacer as well, so no extra gap is left below the slot
        // line.
        if (state.cadenceDisplay.isNotEmpty()) {
            Spacer(modifier = Modifier.height(space4))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    checkoutRecurringIcon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )

                Spacer(modifier = Modifier.width(space4))

                Text(
                    text = state.cadenceDisplay,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Theme.typography.body,
                    color = Theme.colors.bluePrimary
                )
            }
        }
    }
}

@Composable
private fun RecurringEtaRow(
    state: OrderScheduledState.RecurringState,
    modifier: Modifier = Modifier
) {
    // Unlike ScheduledEtaRow, tapping here has no caller callback, and the sheet below is given no
    // sheetState.
    val showRecurringOption = remember {
        mutableStateOf(false)
    }

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clickable { showRecurringOption.value = true }
    ) {
        Row(
            Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width left after the spacer and caret. Long
            // slot or cadence text then ellipsizes instead of pushing the caret off the row.
            RecurringEtaContent(
                state = state,
                modifier = Modifier.weight(1f)
            )

            Spacer(modifier = Modifier.width(space8))

            Image(
                painter = painterResource(R.drawable.ic_caret_right_blue),
                contentDescription = null
            )
        }

        HorizontalDivider(color = Theme.colors.foregroundTint)
    }

    // The sheet is shown while the flag is true; onDismiss clears the flag, which removes the
    // sheet.
    if (showRecurringOption.value) {
        SetSchedulingOptionBottomSheet(
            state = SchedulingOptionState.Show(),
            merchantId = state.merchantId,
            eta = state.actualEta,
            onDismiss = { showRecurringOption.value = false }
        )
    }
}

@Composable
private fun ScheduleEtaContent(state: OrderScheduledState.ScheduledState) {
    // Uses the same "mins" substitution as NowEtaRow, so both rows format ETA titles the same way.
    val etaText = state.etaTitle.asString()
        .replace("mins", stringResource(R.string.checkout_eta_label))

    // A schedule error is signalled only by colouring the ETA text red; the text itself is
    // unchanged.
    val etaTextColor: Color = if (state.isScheduleError) Theme.colors.redPrimary else Theme.colors.foregroundSecondary

    Row(
        Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.delivery_time),
            style = Theme.typography.title,
            modifier = Modifier.testId("delivery_time_text")
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            // End alignment right-aligns the title and optional subtitle against the caret.
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = etaText,
                    style = Theme.typography.bodyBold,
                    modifier = Modifier.testId("checkout_eta"),
                    color = etaTextColor,
                    overflow = TextOverflow.Ellipsis, maxLines = 1
                )

                // The subtitle line is composed only when etaSubtitle is non-null; it uses the
                // same single-line ellipsis as the title.
                state.etaSubtitle?.let {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = it.asString(),
                        style = Theme.typography.bodyBold,
                        color = Theme.colors.foregroundSecondary,
                        overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                }
            }

            Spacer(modifier = Modifier.width(space4))

            // The caret hints that the row is tappable; the tap itself is handled by the enclosing
            // ScheduledEtaRow modifier.
            Image(
                painter = painterResource(R.drawable.ic_caret_right_blue),
                contentDescription = null
            )
        }
    }
}
