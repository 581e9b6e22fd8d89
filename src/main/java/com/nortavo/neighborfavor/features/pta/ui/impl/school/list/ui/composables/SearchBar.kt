/*
 * Renders a single-line search field whose text the caller controls: it shows `text` and passes
 * each edit to `onQueryChanged` without keeping its own copy. Local focus state sets the
 * magnifying-glass tint, and a clear icon shows only while `text` is non-empty. Tapping that icon
 * runs the caller's callback, then calls `requestFocus` on `requester`.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.composables

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.unboundedClickable
import com.nortavo.neighborfavor.features.pta.ui.impl.R

/**
 * Because the value comes only from `text`, typing has no visible effect unless the caller updates
 * `text` from `onQueryChanged`.
 */
@Composable
fun SearchBar(
    text: String,
    onTrailingIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    requester: FocusRequester = remember { FocusRequester() },
    onQueryChanged: (String) -> Unit,
) {
    // Starts false and is set only by `onFocusChanged`, so the leading icon uses the disabled tint
    // until the field first reports focus.
    var hasFocus by remember { mutableStateOf(false) }
    TextField(
        value = text,
        onValueChange = onQueryChanged,
        textStyle = Theme.typography.h5.copy(fontWeight = FontWeight.Medium),
        singleLine = true,
        modifier = modifier
            .onFocusChanged { hasFocus = it.isFocused },
        colors = TextFieldDefaults.colors(
            focusedTextColor = Theme.colors.foregroundPrimary,
            unfocusedTextColor = Theme.colors.foregroundSecondary,
            focusedIndicatorColor = Theme.colors.bluePrimary,
            unfocusedIndicatorColor = Theme.colors.foregroundTint,
        ),
        placeholder = getPlaceholder(),
        leadingIcon = getLeadingIcon(hasFocus),
        trailingIcon = getTrailingIcon(text.isNotEmpty()) {
            // The caller's clear action runs first, and the focus request follows it.
            onTrailingIconClicked()
            requester.requestFocus()
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
        )
    )
}

@Composable
private fun getPlaceholder(): @Composable () -> Unit = {
    Text(text = "Search")
}

/**
 * A focused field gives a `bluePrimary` icon, and an unfocused one gives `foregroundDisabled`. No
 * content description is set, so screen readers do not announce the icon.
 */
@Composable
private fun getLeadingIcon(hasFocus: Boolean): @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_magnifying_glass_small),
        modifier = Modifier.size(space24),
        tint = if (hasFocus) Theme.colors.bluePrimary else Theme.colors.foregroundDisabled,
        contentDescription = null
    )
}

/**
 * Always returns a lambda, so the TextField always gets a trailing slot. When `show` is false the
 * slot draws nothing, and `show` defaults to false.
 */
@Composable
fun getTrailingIcon(
    show: Boolean = false,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    if (show) {
        // `Color.Unspecified` keeps the drawable's own colors. The clickable area is unbounded,
        // and the test id lets UI tests find the clear button.
        Icon(
            painter = painterResource(R.drawable.ic_clear),
            modifier = Modifier
                .unboundedClickable(onClick = onClick)
                .testId("Clear_Search_Button"),
            tint = Color.Unspecified,
            contentDescription = null
        )
    }
}
