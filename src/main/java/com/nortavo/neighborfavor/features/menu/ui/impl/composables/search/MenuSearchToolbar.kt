/*
 * Renders a menu search header: a single-line text field with a cancel label beside it, below the
 * status bar. The query is hoisted, so the caller owns queryText and must feed each onQueryChange
 * value back in for typing to show. The field takes focus once when it first appears. It also
 * watches the shared LazyListState and hides the keyboard when the results list is scrolled. The
 * clear icon and Cancel both send an empty string through onQueryChange, and only Cancel then
 * calls onCancel.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.bounceClickable
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.unboundedClickable
import com.nortavo.neighborfavor.features.menu.ui.impl.R

@Composable
fun MenuSearchToolbar(
    queryText: String,
    searchListState: LazyListState,
    modifier: Modifier = Modifier,
    onQueryChange: (String) -> Unit = {},
    onCancel: () -> Unit = {},
    onKeyboardDismiss: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(space8)
                .background(Color.Transparent)
                .height(64.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the bar all the row width left after CancelButton is measured, so a
            // longer cancel label narrows the field.
            MenuSearchBar(
                queryText = queryText,
                searchListState = searchListState,
                onValueChange = onQueryChange,
                modifier = Modifier.weight(1f),
                placeholder = stringResource(R.string.search_for_items),
                trailingIcon = { ClearSearchIcon(queryText) { onQueryChange("") } },
                onKeyboardDismiss = onKeyboardDismiss,
            )
            // The query is cleared before onCancel runs, so the caller already sees an empty query
            // when it handles the cancel.
            CancelButton(onClick = {
                onQueryChange("")
                onCancel()
            })
        }
    }
}

@Composable
private fun MenuSearchBar(
    queryText: String,
    searchListState: LazyListState,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onKeyboardDismiss: () -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    // The key true never changes, so focus is requested once on entering composition, not on every
    // recomposition. The effect runs after composition is applied, so the focusRequester modifier
    // below is already attached.
    LaunchedEffect(true) {
        focusRequester.requestFocus()
    }
    // Hide the keyboard as soon as the result list starts scrolling
    LaunchedEffect(searchListState) {
        // snapshotFlow emits only when the flag changes, so the keyboard is hidden once per scroll
        // start rather than every frame. The false emitted when scrolling stops is ignored.
        snapshotFlow { searchListState.isScrollInProgress }
            .collect {
                if (it) {
                    // keyboardController can be null; onKeyboardDismiss is still called in that
                    // case.
                    keyboardController?.hide()
                    onKeyboardDismiss()
                }
            }
    }

    OutlinedTextField(
        value = queryText,
        onValueChange = onValueChange,
        modifier = modifier
            .focusRequester(focusRequester)
            .padding(start = space8)
            .defaultMinSize(minHeight = space50)
            .onFocusChanged { onFocusChanged?.invoke(it.isFocused) }
            .testId("menu_search_bar"),
        textStyle = Theme.typography.h5.copy(fontWeight = FontWeight.Medium),
        placeholder = getPlaceholder(placeholder),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = true,
        shape = RoundedCornerShape(space8),
        colors = OutlinedTextFieldDefaults.colors().copy(
            focusedTextColor = Theme.colors.foregroundSecondary,
            disabledTextColor = Theme.colors.foregroundDisabled,
            cursorColor = Theme.colors.bluePrimary,
        )
    )
}

@Composable
private fun getPlaceholder(text: String) = @Composable {
    Text(
        text = text,
        color = Theme.colors.foregroundDisabled,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Theme.typography.h5,
    )
}

@Composable
private fun ClearSearchIcon(text: String, onClick: () -> Unit) {
    // For an empty query nothing is emitted, so the trailing slot stays blank.
    if (text.isNotEmpty()) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_clear),
            contentDescription = null,
            modifier = Modifier.unboundedClickable { onClick() },
            tint = Color.Unspecified
        )
    }
}

@Composable
private fun CancelButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Text(
        text = stringResource(id = R.string.cancel),
        modifier = modifier.padding(horizontal = space16)
            .bounceClickable { onClick() }
            .testId("menu_cancel_button"),
        color = Theme.colors.bluePrimary,
        fontWeight = FontWeight.SemiBold,
        style = Theme.typography.h5,
    )
}
