/*
 * Renders a horizontal row of tip pills and, under it, a currency field for the selected pill when
 * that pill's action is an input. SelectablePillGroup keeps the current selection in state and
 * passes it to PillList, which highlights it, and to SelectedPillInput, which shows the field
 * through TextInput. Choosing a non-input pill reports its tip immediately. A manually chosen
 * input pill reports nothing until an amount is committed, which is then sent as a FIXED tip.
 */
package com.nortavo.neighborfavor.features.tip.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.data.tip.api.Tip
import com.nortavo.neighborfavor.features.tip.ui.api.model.PillAction
import com.nortavo.neighborfavor.features.tip.ui.api.model.PillUI
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SelectablePillGroup(
    pills: ImmutableList<PillUI>,
    onPillSelected: (pill: PillUI, tip: Tip, wasManuallySelected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on pills, so a new list resets the selection to the first pill flagged isSelected,
    // marked as not manual; with no flagged pill it starts as null.
    val selected =
        remember(pills) {
            mutableStateOf(SelectedPill(pills.firstOrNull { it.isSelected }, false))
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PillList(
            pills = pills,
            selected = selected.value.pill,
            onPillSelected = { pill, tip, wasManuallySelected ->
                if (pill.action is PillAction.Input) {
                    // A manual pick of an input pill selects it but defers reporting until a value
                    // is committed. A non-manual pick clears the selection to null, which hides
                    // the field, and reports the pill's own tip right away.
                    selected.value =
                        SelectedPill(if (wasManuallySelected) pill else null, wasManuallySelected)
                    if (wasManuallySelected.not()) {
                        onPillSelected(pill, tip, false)
                    }
                } else {
                    // Non-input pills are stored and forwarded with the flag exactly as received.
                    selected.value = SelectedPill(pill, wasManuallySelected)
                    onPillSelected(pill, tip, wasManuallySelected)
                }
            },
        )

        SelectedPillInput(
            pill = selected.value,
            onPillSelected = { it, tip, wasManuallySelected ->
                // only forward input changes for the pill that is still selected
                if (it == selected.value.pill) {
                    onPillSelected(it, tip, wasManuallySelected)
                }
            },
        )
    }
}

@Composable
private fun PillList(
    pills: ImmutableList<PillUI>,
    selected: PillUI?,
    onPillSelected: (pill: PillUI, tip: Tip, wasManuallySelected: Boolean) -> Unit,
) {
    LazyRow(
        modifier = Modifier.testId("tip_selection_pill_list"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(pills.size) {
            val pill = pills[it]
            // Selection is matched by equality, so two equal PillUI entries would both render as
            // selected.
            Pill(pill, pill == selected, onPillSelected)
        }
    }
}

@Composable
private fun Pill(pill: PillUI, isSelected: Boolean, onPillSelected: (pill: PillUI, tip: Tip, isSelected: Boolean) -> Unit) {
    // The pill's own tip is sent, and the flag from SelectablePill is passed through as the third
    // argument.
    SelectablePill(pill.title, isSelected) { onPillSelected(pill, pill.tip, it) }
}

@Composable
private fun SelectedPillInput(pill: SelectedPill, onPillSelected: (pill: PillUI, tip: Tip, wasManuallySelected: Boolean) -> Unit) {
    TextInput(pill) { pill, isSelected, textInput ->
        val text = remember { mutableStateOf(pill.tip.value.toString()) }
        // Makes the focus reset below run once per remembered state, so focusing the field again
        // keeps the typed text.
        val firstInput = remember { mutableStateOf(false) }

        val onValueChange: (String) -> Unit =
            remember { { value -> text.value = value } }
        AnimatedVisibility(
            visible =
            pill.action is PillAction.OpenEdit ||
                (pill.action is PillAction.Input && isSelected) ||
                (pill.action is PillAction.Input && pill.isSelected),
        ) {
            CurrencyInputField(
                title = textInput.text,
                inputText = { text.value },
                requestFocus = isSelected,
                onTextChanged = onValueChange,
                onValueCommitted = remember(onPillSelected, pill) {
                    { value -> onPillSelected(pill, Tip(type = Tip.Type.FIXED, value = value), true) }
                },
                modifier =
                Modifier
                    .testId("tip_selection_pill_input_field")
                    .onFocusEvent {
                        // on first focus the field starts from a zero amount
                        if (!firstInput.value && it.hasFocus) {
                            text.value = "000"
                            firstInput.value = true
                        }
                    },
            )
        }
    }
}

@Composable
private fun TextInput(
    pill: SelectedPill,
    content: @Composable (pill: PillUI, isSelected: Boolean, textInput: PillAction.Input) -> Unit,
) {
    val type = pill.pill
    val input = type?.action as? PillAction.Input
    // Nothing is composed without a selected pill whose action is an Input.
    if (type == null || input == null) return

    // The manual-selection flag is passed as isSelected, so only a manual pick requests focus on
    // the field.
    content(type, pill.wasManuallySelected, input)
}
