/*
 * A multiline note field with a live count of characters left and a fixed disclaimer beneath it.
 * ItemInstructionsField keeps the typed text in local state seeded from defaultInstructions,
 * writes each edit to that state and then hands it to the caller, and asks for keyboard focus once
 * on first composition. CharacterCount is drawn inside the same Box as the field, so it overlays
 * the field's bottom-end corner rather than taking its own row.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.favor.field.FavorField
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.KeyboardConfig
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Multiline
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.cart.ui.impl.R

@Composable
fun ItemInstructionsField(defaultInstructions: String, modifier: Modifier = Modifier, onInstructionsUpdated: (String) -> Unit) {

    // Remembered without a key, so defaultInstructions is read only on first composition; a new
    // value passed later does not replace what is already in the field.
    val instructionsState = remember { mutableStateOf(defaultInstructions) }
    val focusRequester = remember { FocusRequester() }

    // The constant key makes this run once when the composable enters composition. It runs after
    // the field's modifier has attached focusRequester, which requestFocus needs.
    LaunchedEffect(true) {
        focusRequester.requestFocus()
    }

    Column(modifier = modifier
        .padding(horizontal = space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box stacks its children, which lets CharacterCount sit on top of the field at its
        // bottom-end corner.
        Box(contentAlignment = Alignment.TopStart) {
            // onTextChanged updates instructionsState before calling onInstructionsUpdated. That
            // state change is what recomposes both the field text, which is read through the
            // inputText lambda, and the remaining count.
            FavorField(
                inputText = { instructionsState.value },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .testId("Item_Instruction_Field"),
                maxLength = 280,
                placeholder = stringResource(id = R.string.add_a_note),
                multiline = Multiline(true, 125.dp),
                keyboardConfig = KeyboardConfig(
                    keyboardCapitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                    KeyboardActions.Default),
                onTextChanged = {
                    instructionsState.value = it
                    onInstructionsUpdated(it)
                }
            )
            // Uses the same 280 as maxLength above, so the two must change together. With 30
            // characters typed, 280 - 30 = 250 is shown, and 0 turns the count red.
            CharacterCount(remainingCharacters = 280 - instructionsState.value.length)
        }
        Text(
            modifier = Modifier
                .padding(top = space8),
            style = Theme.typography.caption,
            text = stringResource(R.string.special_instructions_disclaimer),
        )
    }
}

// Remaining character count, highlighted once no characters are left.
@Composable
private fun BoxScope.CharacterCount(
    remainingCharacters: Int,
    modifier: Modifier = Modifier,
) {
    // Only an exact 0 picks the red colour. For example, a remaining count of 5 still uses the
    // secondary foreground colour.
    Text(
        text = remainingCharacters.toString(),
        color = if (remainingCharacters == 0) Theme.colors.redPrimary else Theme.colors.foregroundSecondary,
        style = Theme.typography.caption,
        modifier = modifier
            .align(Alignment.BottomEnd)
            .padding(
                end = space16,
                bottom = space8
            )
    )
}
