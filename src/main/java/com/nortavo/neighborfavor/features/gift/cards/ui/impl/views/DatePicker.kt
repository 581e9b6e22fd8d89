/*
 * Shows a Material 3 date picker dialog that only lets the user choose days from about one day
 * back onward, and reports the choice as epoch milliseconds. Confirming passes selectedDateMillis
 * to onDateSelected and then calls onDismiss; that value is null when no day was tapped.
 * Cancelling or dismissing the dialog calls only onDismiss. The composable keeps no visibility
 * flag of its own, so the caller hides it in onDismiss.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl.views

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.DateUtils
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.R
import java.time.ZonedDateTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerModal(
    onDateSelected: (Long?) -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // Remembered once, so the selectable-date cutoff stays fixed across recompositions instead of
    // moving with the clock; the state is never written.
    val now by remember { mutableStateOf(ZonedDateTime.now()) }
    val datePickerState = rememberDatePickerState(
        selectableDates = object : SelectableDates {
            // Only dates later than one day before now can be picked
            override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                DateUtils.convertUtcToLocalTimezone(utcTimeMillis) >
                    // The check is strict: a converted value exactly equal to now minus 24 hours
                    // is rejected, e.g. at 10:00 the cutoff is 10:00 on the previous day.
                    now.minusDays(1L).toInstant().toEpochMilli()
        }
    )
    // Confirm reports the date before calling onDismiss, so onDateSelected always runs first.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(modifier = Modifier.testId("calendar-confirm-button"),
                onClick = {
                    onDateSelected(datePickerState.selectedDateMillis)
                    onDismiss()
                }
            ) {
                Text(
                    text = stringResource(R.string.okay).uppercase(),
                    style = Theme.typography.bodyBold
                )
            }
        },
        modifier = modifier.testId("gift-card-calendar"),
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text(
                    text = stringResource(R.string.cancel).uppercase(),
                    style = Theme.typography.bodyBold
                )
            }
        },
        colors = DatePickerDefaults.colors().copy(
            containerColor = Theme.colors.bluePrimary
        )
    ) {
        // The inner picker gets its own copy of the colors, separate from the dialog's bluePrimary
        // container, with the selected day, today's border and the divider all set to bluePrimary.
        val colors = DatePickerDefaults.colors()
        DatePicker(
            state = datePickerState, 
            colors = colors.copy(
                containerColor = Theme.colors.backgroundRecessed,
                selectedDayContentColor = Theme.colors.bluePrimary,
                todayDateBorderColor = Theme.colors.bluePrimary,
                dividerColor = Theme.colors.bluePrimary,
            )
        )
    }
}
