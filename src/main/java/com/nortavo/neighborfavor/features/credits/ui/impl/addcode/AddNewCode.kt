/*
 * Shows a form where the user types a code and submits it. AddNewCodeContent keeps its own copy of
 * the field text and reports each edit upward through onCodeChange. AddNewCode stores that value
 * in `text`, and AddNewCodeButton reads it to decide whether it is enabled and what to submit.
 * When the button is tapped, the keyboard is hidden and focus is cleared before the caller's
 * onClick receives the code. The caller's isLoading flag disables the button and shows a spinner
 * over it.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.addcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.credits.ui.impl.R

import java.util.Locale

@Composable
fun AddNewCode(
    isLoading: Boolean,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Copy of the field's text, kept in step by onCodeChange. It starts empty, so the button stays
    // disabled until the first edit, and it is reset only when this composable leaves composition.
    var text by remember { mutableStateOf("") }

    Column(
        modifier = modifier.testId("AddNewCode_Container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AddNewCodeTitle(modifier = Modifier.padding(bottom = space16))
        AddNewCodeContent(
            onCodeChange = {
                text = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = space20),
        )
        // The lambda ignores the argument the button passes back and submits `text`, which is the
        // same string given as `code`.
        AddNewCodeButton(
            code = text,
            isLoading = isLoading,
            onClick = {
                keyboardController?.hide()
                focusManager.clearFocus()
                onClick(text)
            },
            modifier = Modifier
                .padding(bottom = space16)
                .fillMaxWidth(),
        )
    }
}

@Composable
private fun AddNewCodeButton(
    code: String,
    isLoading: Boolean,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // For example, "" is disabled, and "AB12" with isLoading true is also disabled. A code
        // made only of spaces counts as non-empty and enables the button.
        val enabled = code.isNotEmpty() && !isLoading
        FavorButton(
            text = stringResource(id = R.string.apply_code).uppercase(Locale.ROOT),
            onClick = { onClick(code) },
            modifier = Modifier
                .fillMaxWidth()
                .testId("ApplyCode_Button"),
            enabled = enabled,
        )
        // Box stacks its children, so the spinner is drawn on top of the button's right end, and
        // only while loading.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(end = space16)
                    .align(Alignment.CenterEnd),
                color = Theme.colors.alwaysWhite,
            )
        }
    }
}

@Composable
private fun AddNewCodeContent(
    onCodeChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The field owns this state. The parent learns of a change only through onCodeChange, so both
    // copies match only while every edit goes through onValueChange.
    var code by remember {
        mutableStateOf("")
    }
    // Line breaks are removed before the value is stored and forwarded, so pasting "AB\nCD" gives
    // "ABCD". Characters capitalization is only a hint to the keyboard and does not change the
    // stored text.
    OutlinedTextField(
        value = code,
        onValueChange = {
            code = it.replace("\n", "")
            onCodeChange(code)
        },
        modifier = modifier.testId("AddNewCode_TextBox"),
        textStyle = Theme.typography.h5.copy(fontWeight = FontWeight.SemiBold),
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Characters,
        ),
        singleLine = true,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.space_12)),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Theme.colors.bluePrimary,
            unfocusedBorderColor = Theme.colors.bluePrimary,
        ),
    )
}

@Composable
private fun AddNewCodeTitle(modifier: Modifier = Modifier) {
    // Uses the same h5 SemiBold style as the field text, plus the foreground colour.
    Text(
        text = stringResource(id = R.string.enter_promo_code_or_gift_card),
        modifier = modifier,
        style = Theme.typography.h5.copy(
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.SemiBold,
        ),
    )
}
