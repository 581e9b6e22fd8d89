/*
 * Draws cadence choices as a column of radio rows inside a rounded recessed container, with thin
 * dividers between rows. The caller owns the selection: it passes the current option, and each tap
 * is reported through onCadenceSelected. Rows match the selection by id. The selected row also
 * shows its day-and-time slot, and the change in row height is animated.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api.view.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.CadenceOption

import kotlinx.collections.immutable.ImmutableList

@Composable
fun CadenceOptions(
    options: ImmutableList<CadenceOption>,
    option: CadenceOption?,
    onCadenceSelected: (CadenceOption) -> Unit,
    modifier: Modifier = Modifier,
) = RoundedBackgroundRecessedColumn(modifier = modifier) {
    options.forEachIndexed { i, item ->
        CadenceRadioRow(
            option = option,
            optionRow = item,
            onCadenceSelected = onCadenceSelected,
        )
        // Dividers go only between rows. One option gives no divider, and an empty list leaves
        // just the container.
        if (i != options.lastIndex) HorizontalDivider(
            modifier = Modifier.padding(horizontal = space16),
            thickness = 1.dp,
            color = Theme.colors.foregroundTint,
        )
    }
}

@Composable
private fun CadenceRadioRow(
    option: CadenceOption?,
    optionRow: CadenceOption,
    onCadenceSelected: (CadenceOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Matching is by id, so a selected option that is a different instance with the same id still
    // counts. A null option leaves every row unselected.
    val isSelected = option?.id == optionRow.id
    // The whole row takes the tap. The click lambda is remembered, keyed on the row's option and
    // the callback. animateContentSize animates the height change when the slot line appears or
    // disappears.
    Row(
        modifier =
            modifier
                .clickable(onClick = remember(optionRow, onCadenceSelected) { { onCadenceSelected(optionRow) } })
                .fillMaxWidth()
                .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // onClick is null so the radio button does not handle taps itself. Taps fall to the row's
        // clickable instead.
        RadioButton(
            selected = isSelected,
            onClick = null,
            modifier = Modifier.padding(horizontal = space16),
        )
        Column(
            modifier = Modifier.padding(vertical = space16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = optionRow.display,
                style = Theme.typography.title,
            )
            // The slot line appears only when the row is selected and its slot is non-null.
            if (isSelected && optionRow.dayAndTimeSlot != null) {
                Spacer(modifier = Modifier.height(space4))
                Text(
                    text = optionRow.dayAndTimeSlot,
                    style = Theme.typography.body,
                )
            }
        }
    }
}
