/*
 * Builds an amount field whose raw text is digits read as cents and displayed through
 * PriceTransformer as dollars. The caller owns the text: edits leave through onTextChanged with
 * leading zeros trimmed, so "007" becomes "7", and return through inputText. One state flag both
 * shows the clear icon and records that the field has held focus. When focus leaves after being
 * held, the text is parsed to an Int, which is the cent value, such as 1234 for $12.34, and passed
 * to onValueCommitted. The Done key clears focus, which triggers that commit.
 */
package com.nortavo.neighborfavor.features.tip.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.brivodor.delivery.shared.design.systems.components.favor.field.FavorField
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.KeyboardConfig
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Multiline
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.TrailingIcon
import com.brivodor.delivery.shared.design.systems.theme.size125
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.tip.ui.api.views.PriceTransformer
import com.nortavo.neighborfavor.tools.log.FavorLog
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

@Composable
internal fun CurrencyInputField(
    title: String,
    inputText: () -> String,
    requestFocus: Boolean,
    onTextChanged: (String) -> Unit,
    onValueCommitted: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // Remembered so one requester survives recomposition and the delayed request targets the same
    // modifier.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val shouldShowClearButton = remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once when the field enters composition, so a later change to
    // requestFocus does not move focus.
    LaunchedEffect(key1 = Unit) {
        delay(100.milliseconds)
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    FavorField(
        inputText = inputText,
        modifier = modifier
            .padding(top = space16)
            .focusTarget()
            .focusRequester(focusRequester)
            .onFocusEvent {
                // Gaining focus sets the flag and opens the keyboard if a controller exists;
                // losing it commits only when the flag shows focus was held before.
                if (it.isFocused) {
                    shouldShowClearButton.value = true
                    keyboardController?.show()
                } else {
                    handleFocusedEventText(shouldShowClearButton.value, inputText, onValueCommitted)
                    // Cleared after the commit check, which received the old value, so a second
                    // unfocused event commits nothing more.
                    shouldShowClearButton.value = false
                }
            },
        title = title,
        multiline = Multiline(false, size125, maxLines = 6),
        icon = shouldShowClearButton.value.trailingIcon { onTextChanged("") },
        keyboardConfig = KeyboardConfig(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            )
        ),
        onTextChanged = { text ->
            onTextChanged(text.trimStart('0'))
        },
        visualTransformation = PriceTransformer()
    )
}

/**
 * Gives the clear icon only when the receiver is true; null leaves the field without a trailing
 * icon.
 */
@Composable
private fun Boolean.trailingIcon(onClick: () -> Unit): TrailingIcon? {
    return takeIf { shouldShow ->
        shouldShow
    }?.run {
        TrailingIcon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_x_mark_small_red_primary),
            contentDescription = "clear",
            onIconClicked = onClick
        )
    }
}

// Commits the entered amount when the field loses focus after having had it.
private fun handleFocusedEventText(
    hasFocus: Boolean,
    inputText: () -> String,
    onValueCommitted: (Int) -> Unit
) {
    // hasFocus is the clear-button flag, true only after the field gained focus.
    if (!hasFocus) {
        return
    }
    val text = inputText()
    // Empty text commits 0. Digits beyond Int range, such as 3000000000, throw, and the failure is
    // logged with nothing committed.
    runCatching {
        text.takeIf {
            it.isNotEmpty()
        }?.toInt() ?: 0
    }.onSuccess { value ->
        onValueCommitted(value)
    }.onFailure { exception ->
        FavorLog.w(exception, "Failed to parse extra tip input value")
    }
}
