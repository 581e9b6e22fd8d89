/*
 * Renders a row of single-digit text fields for entering a verification code of digitsAmount
 * digits, with an error line below them. Each field's text lives in a shared array of states.
 * Typing goes through changeDigit, which stores one digit, reports the joined code once every
 * field is filled and then empties all fields; setupFocus then moves focus onward. A key preview
 * handler takes over backspace and delete so that an empty field can clear its left neighbour. A
 * complete code passed in from outside fills the fields and is reported directly, and the first
 * field gets focus on first composition.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification

import android.text.TextUtils
import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space40
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId

@Composable
fun FavorPhoneCodeInput(
    digitsAmount: Int,
    showError: Boolean,
    codeValue: String,
    errorText: String,
    errorReset: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    onCodeCompleted: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val firstInputFocusRequester = remember { FocusRequester() }

    // There is one state per field, each holding an empty string or a single character;
    // InputCodeItem and the backspace handler both write into this same array.
    val digits = Array(digitsAmount) { remember { mutableStateOf("") } }

    // A complete code passed from outside fills all fields and is reported at once
    LaunchedEffect(codeValue) {
        // Values that are shorter or longer are ignored, so indexing codeValue by field index
        // stays in range.
        if (codeValue.length == digitsAmount) {
            digits.forEachIndexed { index, state ->
                state.value = codeValue[index].toString()
            }
            onCodeCompleted(codeValue)
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment,
    ) {
        Row(
            modifier = Modifier.width(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            (0 until digitsAmount).forEach { index ->
                InputCodeItem(
                    digits = digits,
                    index = index,
                    digitsAmount = digitsAmount,
                    onCodeCompleted = onCodeCompleted,
                    focusManager = focusManager,
                    showError = showError,
                    onBackspaced = {
                        if (digits[it].value.isEmpty() && it > 0) {
                            // Here the field is already empty and is not the first one, so the
                            // previous digit is removed and focus moves left onto it.
                            digits[it - 1].value = ""
                            focusManager.moveFocus(FocusDirection.Left)
                        } else {
                            // For the first field or a filled field, only this field is cleared
                            // and focus stays where it is.
                            digits[it].value = ""
                        }
                    },
                    errorReset = errorReset,
                    modifier = Modifier
                        .weight(1f)
                        .testId("INPUT_CODE_$index")
                        .conditional(index == 0) { focusRequester(firstInputFocusRequester) },
                )
                Spacer(
                    Modifier.width(space8),
                )
            }
        }
        Spacer(Modifier.padding(space4))
        ErrorText(showError, errorText)

        LaunchedEffect(Unit) {
            // This runs once, and the requester is attached only to index 0 through the
            // conditional modifier.
            firstInputFocusRequester.requestFocus()
        }
    }
}

/**
 * When not visible, the chain also gets zero width and height, so the element is still composed
 * but takes no room.
 */
internal fun Modifier.visibility(visible: Boolean): Modifier = this.then(
    if (visible) this else this
        .width(0.dp)
        .height(0.dp),
)

/**
 * Draws one digit box whose text comes from digits[index]; accepted input moves focus and, while
 * an error is shown, asks the caller to reset it.
 */
@Composable
private fun InputCodeItem(
    digits: Array<MutableState<String>>,
    index: Int,
    digitsAmount: Int,
    onCodeCompleted: (String) -> Unit,
    focusManager: FocusManager,
    showError: Boolean,
    onBackspaced: (Int) -> Unit,
    errorReset: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val value = digits[index].value
    val textStyle = Theme.typography.h5.copy(
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
    )
    val keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
    val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = Theme.colors.foregroundPrimary,
        unfocusedTextColor = Theme.colors.foregroundPrimary,
        focusedContainerColor = Theme.colors.backgroundPrimary,
        unfocusedContainerColor = Theme.colors.backgroundPrimary,
        cursorColor = Theme.colors.foregroundDisabled,
        errorCursorColor = Theme.colors.foregroundDisabled,
        focusedBorderColor = Theme.colors.bluePrimary,
        unfocusedBorderColor = Theme.colors.foregroundDisabled,
        errorBorderColor = Theme.colors.redPrimary,
    )
    val shape = RoundedCornerShape(space8)
    OutlinedTextField(
        value = value,
        onValueChange = { newValue ->
            val digitChanged =
                changeDigit(
                    newValue = newValue,
                    item = index,
                    onCodeCompleted = onCodeCompleted,
                    digits = digits,
                    digitsAmount = digitsAmount,
                )
            if (digitChanged) {
                // This runs only after a digit was stored, so clearing a field or rejected input
                // leaves focus where it is.
                setupFocus(index, digitsAmount, focusManager)
                if (showError) errorReset()
            }
        },
        shape = shape,
        modifier = modifier
            .requiredSizeIn(
                minWidth = space40,
                maxWidth = space50,
            )
            // Backspace and delete are handled here so that an empty field can clear the previous one
            .onPreviewKeyEvent {
                // Only the key-down action is handled, so one press clears once; returning true
                // consumes the event so the text field does not process the key itself.
                if ((it.key == Key.Backspace || it.key == Key.Delete) && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                    onBackspaced(index)
                    true
                } else {
                    false
                }
            },
        textStyle = textStyle,
        isError = showError,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = colors,
    )
}

@Composable
private fun ErrorText(showError: Boolean, errorText: String) {
    val errorTextStyle =
        Theme.typography.bodyBold.copy(
            color = Theme.colors.redPrimary,
        )
    // The text is always composed, and showError only controls its size through the visibility
    // modifier.
    Text(
        text = errorText,
        modifier = Modifier.visibility(showError),
        style = errorTextStyle,
    )
}

/**
 * Returns true when a digit was stored, and false when the field was cleared or the input gave no
 * digit.
 */
private fun changeDigit(
    newValue: String,
    item: Int,
    digits: Array<MutableState<String>>,
    digitsAmount: Int,
    onCodeCompleted: (String) -> Unit,
): Boolean {
    return when {
        // Empty input clears the field but reports false, so focus does not move.
        newValue.isEmpty() -> {
            digits[item].value = ""
            false
        }

        else -> {
            // Only the first non-blank character of the new text is used; for example, " 7" trims
            // to "7" and that single character is checked.
            newValue.trim().firstOrNull()?.toString()?.let {
                if (TextUtils.isDigitsOnly(it)) {
                    digits[item].value = it

                    // Empty fields add nothing to the join, so the length equals digitsAmount only
                    // when every field holds a digit; with four fields holding 1, 2, empty and 4,
                    // typing 3 into the third gives "1234" and completes the code.
                    val code = digits.getDigits()
                    if (code.length == digitsAmount) {
                        onCodeCompleted(code)
                        // All fields are emptied after the callback, so the row starts blank for
                        // the next code.
                        digits.forEach { it.value = "" }
                    }
                    true
                } else {
                    // Non-digit input leaves the state unchanged, so the field keeps showing its
                    // old value.
                    return@let false
                }
            } ?: false
        }
    }
}

private fun Array<MutableState<String>>.getDigits() =
    joinToString("") { it.value }

private fun setupFocus(
    item: Int,
    digitsAmount: Int,
    focusManager: FocusManager,
) {
    // With four fields, indices 0 to 2 move focus to the next field, while index 3 drops focus
    // entirely.
    if (item < digitsAmount - 1) {
        focusManager.moveFocus(FocusDirection.Next)
    } else {
        focusManager.clearFocus(force = true)
    }
}
