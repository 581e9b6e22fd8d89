/*
 * Provides the shared pieces of favor form fields: title, error and description texts styled from
 * Theme, a modifier that scrolls a field into view when it gains focus, and a builder for the
 * trailing icon button slot. Both description entry points lead into one private DescriptionText,
 * so its padding, weight and colors are set in one place. The bring-into-view modifier keeps its
 * coroutine scope, requester and focus callback in composition state and starts a delayed scroll
 * each time the field gains focus.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.field.commons

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.components.favor.field.model.TrailingIcon
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Composable
internal fun TitleText(
    title: String,
    required: Boolean,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
) {
    // A required field gets an asterisk, so the title "Name" becomes "Name*". The isError flag
    // changes only the color, not the text.
    Text(
        modifier = modifier,
        text = if (required) "$title*" else title,
        color = if (isError) Theme.colors.redPrimary else Theme.colors.foregroundPrimary,
        fontWeight = FontWeight.SemiBold,
        style = Theme.typography.h5,
    )
}

@Composable
internal fun ErrorText(
    error: String,
    modifier: Modifier = Modifier,
) {
    // The top padding is added after the caller's modifier, so it adds space8 on top of any
    // spacing the caller already set.
    Text(
        modifier = modifier.padding(top = space8),
        text = error,
        color = Theme.colors.redPrimary,
        fontWeight = FontWeight.SemiBold,
        style = Theme.typography.body,
    )
}

@Composable
internal fun DescriptionTextFavorFieldMenu(description: String) {
    // The menu variant is never shown as disabled and sets no test id, unlike
    // DescriptionTextFavorField.
    DescriptionText(
        description = description,
        disabled = false,
    )
}

@Composable
internal fun DescriptionTextFavorField(
    description: String,
    disabled: Boolean = false,
) {
    DescriptionText(
        description = description,
        disabled = disabled,
        modifier = Modifier.testId("favor-field-description"),
    )
}

@Composable
private fun DescriptionText(
    description: String,
    disabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier.padding(top = space8),
        text = description,
        color = when {
            // The disabled flag is checked first, and any other case uses the secondary foreground
            // color.
            disabled -> Theme.colors.foregroundDisabled
            else -> Theme.colors.foregroundSecondary
        },
        fontWeight = FontWeight.Medium,
        style = Theme.typography.body,
    )
}

@OptIn(ExperimentalFoundationApi::class)
internal fun Modifier.modifierWithBringIntoView(): Modifier = composed {
    // Wait before scrolling so the focused field is brought into view after layout changes settle
    val scrollDelay = 200L
    val scope: CoroutineScope = rememberCoroutineScope()
    // The requester is remembered across composition passes, and it also keys the remember below,
    // so the focus callback always targets the requester attached on the last line.
    val requester = remember { BringIntoViewRequester() }
    // Only a gain of focus starts a scroll, and losing focus does nothing. Each gain launches its
    // own delayed scroll.
    val onFocus: (FocusState) -> Unit = remember(scope, requester) {
        { state ->
            if (state.isFocused) {
                with(CoroutineScopeX) {
                    scope.launch {
                        // The coroutine belongs to the composition's remembered scope, so leaving
                        // the composition cancels any scroll still waiting.
                        delay(scrollDelay)
                        requester.bringIntoView()
                    }
                }
            }
        }
    }
    // The requester has to be attached here for bringIntoView to find the field, and the focus
    // listener is chained after it.
    return@composed bringIntoViewRequester(requester).onFocusEvent(onFocus)
}

/**
 * Returns a composable lambda instead of drawing right away, so callers can pass it in as a slot.
 */
internal fun trailingIconButton(
    trailingIcon: TrailingIcon,
): @Composable () -> Unit = {
    CompositionLocalProvider(
        LocalContentColor provides Theme.colors.blueTint08,
    ) {
        IconButton(
            onClick = trailingIcon.onIconClicked,
            modifier = Modifier.testId("favor-field-trailing-icon"),
        ) {
            // The icon uses its own tint when one is set and falls back to bluePrimary otherwise.
            // The blueTint08 content color provided above does not reach this icon, because a tint
            // is always passed.
            Icon(
                imageVector = trailingIcon.imageVector,
                contentDescription = trailingIcon.contentDescription,
                tint = trailingIcon.tint ?: Theme.colors.bluePrimary,
            )
        }
    }
}
