/*
 * Builds a themed single-line outlined search field whose text is owned by the caller: every edit
 * goes out through onTextChanged, and the new value must come back in as text to be shown.
 * FavorSearchView wraps the field in Theme and overrides the text selection colors through a
 * composition local. It leaves placeholder rendering and field colors to two private helpers.
 * getTrailingIcon is a public helper that builds a trailingIcon slot showing a clickable clear
 * icon.
 */
package com.nortavo.neighborfavor.design.systems.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.unboundedClickable
import com.nortavo.neighborfavor.designsystemscomponents.R

@Composable
fun FavorSearchView(
    text: String,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onTextChanged: (String) -> Unit,
) {
    val colors = TextSelectionColors(
        handleColor = Theme.colors.bluePrimary,
        backgroundColor = Theme.colors.blueTint25
    )
    Theme {
        // Scopes the blue handle and tinted highlight to this field's content only, replacing the
        // default selection colors while text is selected.
        CompositionLocalProvider(LocalTextSelectionColors provides colors) {
            OutlinedTextField(
                modifier = modifier
                    .defaultMinSize(minHeight = space50)
                    .onFocusChanged {
                        // Passes on only the focused flag; when no callback is given, focus
                        // changes are ignored.
                        onFocusChanged?.invoke(it.isFocused)
                    },
                value = text,
                onValueChange = onTextChanged,
                singleLine = true,
                textStyle = Theme.typography.h5.copy(
                    fontWeight = FontWeight.Medium
                ),
                shape = RoundedCornerShape(space8),
                placeholder = getPlaceholder(placeholder),
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = textFieldColors()
            )
        }
    }
}

/**
 * Always returns a slot, so an empty placeholder string still renders an empty Text; it uses the
 * same h5 Medium style as the input and is cut to one line with an ellipsis.
 */
@Composable
private fun getPlaceholder(text: String): @Composable () -> Unit = {
    Text(
        text = text,
        color = Theme.colors.foregroundDisabled,
        style = Theme.typography.h5,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * The returned lambda is never null; when showClear is false it draws nothing, so the trailing
 * slot stays in place but is empty.
 */
@Composable
fun getTrailingIcon(
    showClear: Boolean = false,
    onClick: () -> Unit
): @Composable (() -> Unit)? = {
    if (showClear) {
        // An Unspecified tint keeps the vector's own colors, and the testId tag lets UI tests
        // locate the clear button.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_clear),
            modifier = Modifier
                .unboundedClickable { onClick() }
                .testId("Clear_Search_Button"),
            tint = Color.Unspecified,
            contentDescription = null
        )
    }
}

/**
 * The focused border uses the same blue as the cursor and selection handle, while unfocused and
 * disabled states use the theme's tint and disabled colors.
 */
@Composable
private fun textFieldColors(): TextFieldColors =
    ExposedDropdownMenuDefaults.outlinedTextFieldColors(
        textColor = Theme.colors.foregroundSecondary,
        disabledTextColor = Theme.colors.foregroundDisabled,
        backgroundColor = Theme.colors.backgroundRaised,
        cursorColor = Theme.colors.bluePrimary,
        focusedBorderColor = Theme.colors.bluePrimary,
        unfocusedBorderColor = Theme.colors.foregroundTint,
        disabledBorderColor = Theme.colors.foregroundDisabled,
    )
