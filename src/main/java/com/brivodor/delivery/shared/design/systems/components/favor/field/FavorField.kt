/*
 * Renders a form field: an optional title, an input, an optional error message and an optional
 * description, stacked in a column. Every overload ends in the slot-based FavorField, which does
 * the layout. The editing overloads put FavorEditTextField into that slot; it wraps a
 * BasicTextField in an outlined decoration. The caller owns the text: the field shows whatever
 * `inputText` returns and reports edits through `onTextChanged`, while a remembered TextFieldValue
 * keeps the cursor and IME composition between recompositions. While `isLoading` is true the input
 * is disabled, the keyboard is hidden, edits are not reported and a spinner replaces the trailing
 * icon.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.field

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.brivodor.delivery.shared.design.systems.components.favor.field.commons.DescriptionTextFavorField
import com.brivodor.delivery.shared.design.systems.components.favor.field.commons.ErrorText
import com.brivodor.delivery.shared.design.systems.components.favor.field.commons.TitleText
import com.brivodor.delivery.shared.design.systems.components.favor.field.commons.modifierWithBringIntoView
import com.brivodor.delivery.shared.design.systems.components.favor.field.commons.trailingIconButton
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Description
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.KeyboardConfig
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Multiline
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.TrailingIcon
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size125
import com.brivodor.delivery.shared.design.systems.theme.size48
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId

/**
 * Takes a plain-string title and an arbitrary editor slot. When `title` is non-null it becomes a
 * TitleText carrying `isRequired` and its own test tag; `isRequired` has no effect without a
 * title. Everything else passes unchanged to the slot-based overload.
 */
@Composable
fun FavorField(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: Description? = null,
    error: String? = null,
    isRequired: Boolean = false,
    isLoading: Boolean = false,
    editTextField: @Composable () -> Unit,
) {
    val titleContent: (@Composable () -> Unit)? =
        title?.let { { TitleText(it, isRequired, Modifier.testId("favor-field-title")) } }
    FavorField(
        modifier = modifier,
        title = titleContent,
        description = description,
        error = error,
        isLoading = isLoading,
        editTextField = editTextField,
    )
}

/**
 * Takes a plain-string title and builds the standard FavorEditTextField as the editor. The title
 * is wrapped into a TitleText with no test-tag modifier of its own, so the only tag it gets is the
 * one on the slot overload's title Box.
 */
@Composable
fun FavorField(
    inputText: () -> String,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: Description? = null,
    error: String? = null,
    isRequired: Boolean = false,
    placeholder: String? = null,
    multiline: Multiline = Multiline(false, size125),
    maxLength: Int? = null,
    keyboardConfig: KeyboardConfig = KeyboardConfig(),
    icon: TrailingIcon? = null,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    selection: (() -> TextRange?)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    onTextChanged: (String) -> Unit,
) {
    val titleContent: (@Composable () -> Unit)? = title?.let { { TitleText(it, isRequired) } }
    FavorField(
        modifier = modifier,
        title = titleContent,
        description = description,
        error = error,
        isLoading = isLoading,
    ) {
        // Any non-null `error` switches the editor into its error look, with a red cursor and a
        // red border, in addition to the message shown below it.
        FavorEditTextField(
            inputText = inputText,
            multiline = multiline,
            keyboardConfig = keyboardConfig,
            placeholder = placeholder,
            maxLength = maxLength,
            isError = error != null,
            icon = icon,
            isLoading = isLoading,
            enabled = enabled,
            selection = selection,
            visualTransformation = visualTransformation,
            leadingIcon = leadingIcon,
            onTextChanged = onTextChanged,
        )
    }
}

/**
 * Takes the title as a composable slot, so the caller renders it; there is no `isRequired` here
 * because the caller draws any marker. Otherwise it is identical to the string-title editing
 * overload.
 */
@Composable
fun FavorField(
    inputText: () -> String,
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
    description: Description? = null,
    error: String? = null,
    placeholder: String? = null,
    multiline: Multiline = Multiline(false, size125),
    maxLength: Int? = null,
    keyboardConfig: KeyboardConfig = KeyboardConfig(),
    icon: TrailingIcon? = null,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    selection: (() -> TextRange?)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    onTextChanged: (String) -> Unit,
) {
    FavorField(
        modifier = modifier,
        title = title,
        description = description,
        error = error,
        isLoading = isLoading,
    ) {
        FavorEditTextField(
            inputText = inputText,
            multiline = multiline,
            keyboardConfig = keyboardConfig,
            placeholder = placeholder,
            maxLength = maxLength,
            isError = error != null,
            icon = icon,
            isLoading = isLoading,
            enabled = enabled,
            selection = selection,
            visualTransformation = visualTransformation,
            leadingIcon = leadingIcon,
            onTextChanged = onTextChanged,
        )
    }
}

/**
 * Holds the layout that every other overload delegates to. `isLoading` is used here only to hide
 * the keyboard; disabling the input is the editor's own job.
 */
@Composable
fun FavorField(
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
    description: Description? = null,
    error: String? = null,
    isLoading: Boolean = false,
    editTextField: @Composable () -> Unit,
) {
    /* Hides the keyboard while loading */
    HideKeyboardIfLoading(isLoading)

    // Children appear from top to bottom as title, editor, error, description. The error and the
    // description are independent, so both show when both are set.
    Column(
        modifier = modifier.modifierWithBringIntoView(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title gets `space8` of bottom padding inside a tagged Box, which separates it from
        // the input.
        title?.let { title ->
            Box(
                modifier = Modifier.testId("favor-field-title").padding(bottom = space8),
                contentAlignment = Alignment.TopStart,
            ) { title.invoke() }
        }
        editTextField()
        error?.let {
            ErrorText(
                it,
                Modifier.testId("favor-field-error"),
            )
        }
        // `it.disabled` is passed on to DescriptionTextFavorField as is.
        description?.let {
            DescriptionTextFavorField(it.text, it.disabled)
        }
    }
}

/**
 * Runs on every composition, so the keyboard is hidden again on each recomposition for as long as
 * `isLoading` stays true. It does nothing when no keyboard controller is provided, and it never
 * shows the keyboard again when loading ends.
 */
@Composable
private fun HideKeyboardIfLoading(isLoading: Boolean) {
    LocalSoftwareKeyboardController.current?.let {
        if (isLoading) {
            it.hide()
        }
    }
}

@Composable
fun FavorEditTextField(
    inputText: () -> String,
    multiline: Multiline,
    keyboardConfig: KeyboardConfig,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    maxLength: Int? = null,
    isError: Boolean = false,
    icon: TrailingIcon? = null,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    selection: (() -> TextRange?)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: @Composable (() -> Unit)? = null,
    onTextChanged: (String) -> Unit,
) {
    // The same source feeds BasicTextField, the decoration box and the container, so focus and
    // press state drive the border color.
    val interactionSource = remember { MutableInteractionSource() }

    /*
     * Keeps the selection and IME composition of the remembered value while taking the text from `inputText`.
     * The selection range can be explicitly provided by the client to override the value from the field itself.
     */
    val text = inputText()
    // The `remember` has no key, so this initial value is built once. It puts the cursor at the
    // end of the first text, for example "abc" gives TextRange(3). Later text changes do not reset
    // it.
    var textFieldValueState by rememberTextFieldValue(text)
    // The text always comes from the caller. The selection comes from `selection` when that lambda
    // exists and returns non-null; otherwise the remembered selection is kept.
    val textFieldValue = textFieldValueState.copy(
        text = text,
        selection = selection?.invoke() ?: textFieldValueState.selection,
    )
    // Runs after each successful composition. It writes back only when the selection or
    // composition differs, which avoids a state write, and with it another recomposition, on every
    // pass. Text is not compared because it is always replaced from `inputText`.
    SideEffect {
        if (textFieldValue.hasImeStateDifferent(textFieldValueState)) {
            textFieldValueState = textFieldValue
        }
    }
    // Keyed on the incoming text, so it resets whenever the caller's text changes. It lets
    // onValueChange tell real edits apart from cursor-only changes. For example, tapping inside
    // "abc" delivers "abc" again, `sameText` is true, and no callback fires.
    val oldText = remember(text) { mutableStateOf(text) }

    BasicTextField(
        value = textFieldValue,
        modifier = modifier.fillMaxWidth().height(multiline).testId("favor-field-input"),
        onValueChange = {
            textFieldValueState = it
            val sameText = oldText.value == it.text
            oldText.value = it.text
            if (!sameText && !isLoading) {
                // An edit longer than `maxLength` is dropped rather than cut short. With a limit
                // of 5, typing onto "hello" produces 6 characters, which are not reported, so the
                // caller's "hello" stays on screen.
                if (maxLength != null) {
                    if (it.text.length <= maxLength) {
                        onTextChanged(it.text)
                    }
                } else {
                    onTextChanged(it.text)
                }
            }
        },
        enabled = enabled && !isLoading,
        textStyle = favorFieldTextStyle(),
        cursorBrush = cursorBrush(isError),
        keyboardOptions = keyboardConfig.asKeyboardOptions(),
        keyboardActions = keyboardConfig.keyboardActions,
        maxLines = if (multiline.isMultiline) multiline.maxLines else 1,
        singleLine = !multiline.isMultiline,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            GetOutlinedTextFieldSettings(
                inputText,
                multiline,
                interactionSource,
                innerTextField,
                placeholder,
                icon,
                isError, isLoading,
                leadingIcon,
            )
        },
    )
}

/**
 * Maps only capitalization, keyboard type and IME action; every other KeyboardOptions setting
 * keeps its default.
 */
private fun KeyboardConfig.asKeyboardOptions() = KeyboardOptions(
    capitalization = keyboardCapitalization,
    keyboardType = keyboardType,
    imeAction = imeAction,
)

/**
 * Uses the same h5 medium weight as the placeholder, so hint and typed text line up visually.
 */
@Composable
private fun favorFieldTextStyle(): TextStyle =
    Theme.typography.h5.copy(color = Theme.colors.foregroundPrimary, fontWeight = FontWeight.Medium)

/**
 * Red on error and blue otherwise, matching the error and focused border colors in the decoration.
 */
@Composable
private fun cursorBrush(isError: Boolean) =
    if (isError) SolidColor(Theme.colors.redPrimary) else SolidColor(Theme.colors.bluePrimary)

/**
 * Returned as a lambda so it can fill the trailing-icon slot directly.
 */
private fun loadingSpinner(): @Composable () -> Unit {
    return {
        CircularProgressIndicator(color = Theme.colors.foregroundDisabled)
    }
}

/**
 * Sets a fixed height rather than a minimum: `size48` for a single line, or the configured
 * `multilineHeight` when multiline.
 */
private fun Modifier.height(multiline: Multiline): Modifier =
    then(
        if (multiline.isMultiline) Modifier.height(multiline.multilineHeight) else Modifier.height(size48),
    )

/**
 * Draws the outline, placeholder and icons around `innerTextField`. `enabled` is passed as true
 * even while the input is disabled during loading, so the colors never switch to the disabled
 * palette. The value is read from `text()`, so the placeholder appears when the caller's text is
 * empty.
 */
@Composable
private fun GetOutlinedTextFieldSettings(
    text: () -> String,
    multiline: Multiline,
    interactionSource: InteractionSource,
    innerTextField: @Composable () -> Unit,
    placeholder: String? = null,
    icon: TrailingIcon? = null,
    isError: Boolean = false,
    isLoading: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
) {
    // Loading takes precedence: the spinner replaces any configured icon until loading ends.
    val trailingIcon: @Composable (() -> Unit)? = when {
        isLoading -> loadingSpinner()
        icon != null -> trailingIconButton(icon)
        else -> null
    }
    val shape = RoundedCornerShape(space8)

    // Both container colors are `backgroundPrimary`, so the fill does not change with focus; only
    // the border changes.
    OutlinedTextFieldDefaults.DecorationBox(
        value = text(),
        innerTextField = innerTextField,
        enabled = true,
        singleLine = !multiline.isMultiline,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Theme.colors.backgroundPrimary,
            unfocusedContainerColor = Theme.colors.backgroundPrimary,
            focusedBorderColor = Theme.colors.bluePrimary,
            unfocusedBorderColor = Theme.colors.foregroundDisabled,
            errorBorderColor = Theme.colors.redPrimary,
        ),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        placeholder = {
            if (placeholder != null) {
                // With a null placeholder the slot still exists but draws nothing.
                Text(
                    modifier = Modifier.testId("favor-field-hint"),
                    text = placeholder,
                    color = Theme.colors.foregroundDisabled,
                    fontWeight = FontWeight.Medium,
                    style = Theme.typography.h5,
                )
            }
        },
        contentPadding = OutlinedTextFieldDefaults.contentPadding(
            start = space8,
            top = space8,
            bottom = space1,
        ),
        container = {
            OutlinedTextFieldDefaults.ContainerBox(
                enabled = true,
                isError = isError,
                interactionSource = interactionSource,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Theme.colors.bluePrimary,
                    unfocusedBorderColor = Theme.colors.foregroundDisabled,
                    errorBorderColor = Theme.colors.redPrimary,
                ),
                shape = shape,
            )
        },
    )
}

/**
 * Compares only selection and composition; text differences are deliberately ignored by the
 * caller.
 */
private fun TextFieldValue.hasImeStateDifferent(current: TextFieldValue): Boolean =
    selection != current.selection || composition != current.composition

/**
 * Remembered without a key, so the value survives recompositions even when `text` changes.
 */
@Composable
private fun rememberTextFieldValue(text: String) = remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
