/*
 * Shows a bottom sheet for picking a delivery day and time window, driven by the AsyncModel state
 * of ScheduleOrderViewModel. A keyed effect initializes the view model, logs the screen and
 * preselects a slot. The collected state then chooses between the slot picker, an error with
 * retry, or a spinner. Choices go back to the view model, and a successful confirm or item removal
 * calls onDismiss. The item-unavailable and error dialogs are read from the Success state's
 * screenState and drawn beside the sheet, and both time-slot lists share the private TimeSlotRows.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

/**
 * Sheet to pick a delivery day and time window for the merchant's cart. A confirmed slot is
 * written to the cart by [ScheduleOrderViewModel.onConfirm]; [onDismiss] then closes the sheet at
 * once, while [onSheetClosed] is the animated close for the close icon and a swipe.
 */
@Composable
fun ScheduleOrderBottomSheet(
    merchantId: String,
    eta: String,
    screenId: AnalyticsScreenId,
    sheetState: SheetState,
    onSheetClosed: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: ScheduleOrderViewModel = hiltViewModel(),
) {
    // Restarts when merchantId or eta changes and runs the three calls in order in one coroutine,
    // so the screen event and the preselection come after initialize.
    LaunchedEffect(merchantId, eta) {
        viewModel.initialize(merchantId, eta)
        viewModel.sendOnScreenShownEvent(screenId)
        viewModel.updatePreselectedTimeSlot()
    }
    // Collection pauses while the lifecycle is below STARTED, and uiState keeps its last value
    // until it resumes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Shared by confirm and by item removal; a failure leaves the sheet open, and only a success
    // reaches onDismiss.
    val onConfirmResult: (Result<Unit>) -> Unit = { result -> if (result.isSuccess) onDismiss() }

    // A swipe down or an outside tap goes to onSheetClosed rather than onDismiss, so it gets the
    // animated close.
    ModalBottomSheet(onDismissRequest = onSheetClosed, sheetState = sheetState) {
        Column(modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.choose_delivery_time),
                    style = Theme.typography.h5,
                    modifier = Modifier.weight(1f),
                )
                Image(
                    painter = painterResource(R.drawable.ic_x_close),
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = onSheetClosed).padding(8.dp),
                )
            }
            // Success shows the picker, Error shows a retry, and any other AsyncModel state falls
            // through to the spinner.
            when (val model = uiState) {
                is AsyncModel.Success -> ScheduleOrderContent(
                    state = model.data,
                    onDaySelected = viewModel::onDaySelected,
                    onTimeSlotSelected = viewModel::onTimeSlotSelected,
                    onConfirm = { viewModel.onConfirm(it, onConfirmResult) },
                )
                is AsyncModel.Error -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = stringResource(R.string.error_title), style = Theme.typography.title)
                    // Retry goes through viewModel.reload, and the sheet stays open meanwhile.
                    TextButton(onClick = viewModel::reload) {
                        Text(text = stringResource(R.string.error_button_text))
                    }
                }
                else -> Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }

    // Null unless uiState is Success, so neither dialog can appear while loading or on error. The
    // dialogs are composed after the sheet, outside its content.
    val screenState = (uiState as? AsyncModel.Success)?.data?.screenState
    // The cast to Success below holds because screenState is non-null only in that state. With no
    // slot selected, timeslot is null and the primary button does nothing, so the dialog stays up.
    screenState?.showItemUnavailableDialog?.let { dialog ->
        val timeslot = (uiState as AsyncModel.Success).data.selectedTimeSlot?.timeslot
        // Removal reports through the same onConfirmResult, so a successful removal also closes
        // the sheet.
        ItemUnavailableDialog(
            message = dialog.description.asString(),
            onPrimaryClick = { timeslot?.let { viewModel.onRemoveUnavailableItems(it, onConfirmResult) } },
            onSecondaryClick = viewModel::onDialogSecondaryAction,
        )
    }
    // If both dialog fields are set, both dialogs are composed, with this one last.
    screenState?.showErrorDialog?.let { message ->
        ErrorDialog(message = message.asString(), onClick = viewModel::onDismissErrorDialog)
    }
}

/**
 * Tells that some cart items are not available at the chosen time. The primary action removes
 * them, the secondary one keeps the cart and closes the dialog.
 */
@Composable
fun ItemUnavailableDialog(
    message: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Back or an outside tap counts as the secondary action, which keeps the cart.
    AlertDialog(
        onDismissRequest = onSecondaryClick,
        title = { Text(text = stringResource(R.string.item_not_available_title)) },
        text = { Text(text = message) },
        confirmButton = {
            TextButton(onClick = onPrimaryClick) {
                Text(text = stringResource(R.string.item_not_available_dialog_primary))
            }
        },
        dismissButton = {
            TextButton(onClick = onSecondaryClick) {
                Text(text = stringResource(R.string.item_not_available_dialog_secondary))
            }
        },
    )
}

/**
 * An error with a single OK button, which also handles dismissal.
 */
@Composable
fun ErrorDialog(message: String, onClick: () -> Unit) {
    // Back, an outside tap and OK go through the same handler.
    AlertDialog(
        onDismissRequest = onClick,
        title = { Text(text = stringResource(R.string.error_title)) },
        text = { Text(text = message) },
        confirmButton = {
            TextButton(onClick = onClick) {
                Text(text = stringResource(R.string.error_dialog_ok))
            }
        },
    )
}

/**
 * Picker body for the Success state: day chips, the selected day's slots, and a confirm button.
 */
@Composable
private fun ScheduleOrderContent(
    state: ScheduleOrderState,
    onDaySelected: (ScheduleOrderDay) -> Unit,
    onTimeSlotSelected: (ScheduleOrderTimeSlot) -> Unit,
    onConfirm: (ScheduleOrderTimeSlot) -> Unit,
) {
    // all is true on an empty list, so a merchant with no days shows the closed message too.
    // Example: two days with zero slots each also give MerchantClosed.
    if (state.days.all { it.timeSlots.isEmpty() }) {
        MerchantClosed()
        return
    }
    ScheduleDays(
        days = state.days,
        selectedDay = state.selectedDay,
        onDaySelected = onDaySelected,
        modifier = Modifier.padding(vertical = 12.dp),
    )
    // Caps the slot list at 360dp and scrolls inside that box, so a long day does not push the
    // confirm button further down.
    ScheduleTimeSlots(
        selectedTimeSlots = state.selectedTimeSlot,
        selectedDay = state.selectedDay,
        onTimeSelected = onTimeSlotSelected,
        modifier = Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState()),
    )
    // Disabled until a slot is chosen; the let also keeps onClick from passing a null slot.
    FavorButton(
        text = stringResource(R.string.confirm),
        onClick = { state.selectedTimeSlot?.let(onConfirm) },
        enabled = state.selectedTimeSlot != null,
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
    )
}

/**
 * A row of day chips; the selected day is outlined.
 */
@Composable
fun ScheduleDays(
    days: List<ScheduleOrderDay>,
    selectedDay: ScheduleOrderDay?,
    onDaySelected: (ScheduleOrderDay) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = contentPadding,
        modifier = modifier,
    ) {
        // A chip is selected when its day equals selectedDay, so a null selectedDay leaves no chip
        // outlined.
        items(days) { day ->
            val selected = day == selectedDay
            TextButton(
                onClick = { onDaySelected(day) },
                border = if (selected) BorderStroke(2.dp, Theme.colors.foregroundPrimary) else null,
            ) {
                Text(text = day.dayToDisplay, style = if (selected) Theme.typography.bodyBold else Theme.typography.body)
            }
        }
    }
}

/**
 * The time slots of [selectedDay], "now" included, as radio rows.
 */
@Composable
fun ScheduleTimeSlots(
    selectedTimeSlots: ScheduleOrderTimeSlot?,
    selectedDay: ScheduleOrderDay,
    onTimeSelected: (ScheduleOrderTimeSlot) -> Unit,
    modifier: Modifier = Modifier,
) {
    TimeSlotRows(selectedDay.timeSlots, selectedTimeSlots, onTimeSelected, modifier)
}

/**
 * Like [ScheduleTimeSlots], but a recurring delivery only takes a time window, so "now" is left
 * out.
 */
@Composable
fun RecurringScheduleTimeSlots(
    selectedSlot: ScheduleOrderTimeSlot?,
    selectedDay: ScheduleOrderDay,
    onSlotSelected: (ScheduleOrderTimeSlot) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keeps only Later windows, so the Now slot is not offered. Example: Now, 10:00 and 11:00 give
    // two rows.
    TimeSlotRows(
        selectedDay.timeSlots.filter { it.timeslot is ScheduleOrderTimeSlot.Timeslot.Later },
        selectedSlot,
        onSlotSelected,
        modifier,
    )
}

/**
 * Both the whole row and its radio button call onSelected with that slot.
 */
@Composable
private fun TimeSlotRows(
    slots: List<ScheduleOrderTimeSlot>,
    selected: ScheduleOrderTimeSlot?,
    onSelected: (ScheduleOrderTimeSlot) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        slots.forEach { slot ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().clickable { onSelected(slot) },
            ) {
                // Selection is by equality with selected, so a null selection leaves every radio
                // off.
                RadioButton(selected = slot == selected, onClick = { onSelected(slot) })
                // A Now row shows the fixed deliver-now label over its ETA, and a Later row shows
                // the window's display text.
                when (val timeslot = slot.timeslot) {
                    is ScheduleOrderTimeSlot.Timeslot.Now -> Column {
                        Text(text = stringResource(R.string.deliver_now), style = Theme.typography.bodyBold)
                        Text(text = timeslot.eta, style = Theme.typography.caption)
                    }
                    is ScheduleOrderTimeSlot.Timeslot.Later ->
                        Text(text = timeslot.timeDisplay, style = Theme.typography.body)
                }
            }
        }
    }
}

/**
 * Shown in place of the time slots when the merchant offers no delivery window.
 */
@Composable
internal fun MerchantClosed() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
    ) {
        Image(painter = painterResource(R.drawable.scheduled_orders_xmark_sign_circle), contentDescription = null)
        Text(
            text = stringResource(R.string.scheduled_orders_merchant_closed_title),
            style = Theme.typography.title,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.scheduled_orders_merchant_closed_description),
            style = Theme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
