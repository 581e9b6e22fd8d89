/*
 * Renders one editable row per custom cart entry and a full-width button for adding such an entry.
 * CustomMenuItemCard keeps the typed text in local state and forwards each edit to its caller. It
 * can focus the field on first show, and it passes its focus objects down to the private text
 * field. The field's decoration box draws a placeholder under the text while the text is empty.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.menu.ui.impl.R

/**
 * Edits go to localDescription first and only then to onDescriptionChanged, so the field does not
 * wait for the caller to produce a new item. Changes to item.description that keep the same id are
 * not shown, because the remember key is the id alone.
 */
@Composable
fun CustomMenuItemCard(
    item: Cart.CartEntry.Custom,
    onDescriptionChanged: (String) -> Unit,
    onDeleteClicked: () -> Unit,
    modifier: Modifier = Modifier,
    autoFocus: Boolean = false,
) {
    // Local copy of the description, reset whenever the item id changes
    var localDescription by remember(item.id) { mutableStateOf(item.description) }
    // Remembered so that the effect below and the text field's modifier use the same requester
    // across recompositions.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Reruns only when the id or autoFocus changes, and it reads localDescription at launch. A new
    // blank entry with autoFocus true gets focus. An entry that already has text, or a later edit,
    // does not trigger it.
    LaunchedEffect(item.id, autoFocus) {
        if (autoFocus && localDescription.isEmpty()) {
            focusRequester.requestFocus()
        }
    }

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(8.dp),
                ),
        horizontalArrangement = Arrangement.spacedBy(space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Updating local state before calling back keeps the caret and text in step with the
        // keyboard even if the caller does not recompose this card.
        CustomItemDescriptionField(
            description = localDescription,
            onValueChange = {
                    value ->
                localDescription = value
                onDescriptionChanged(value)
            },
            requester = focusRequester,
            manager = focusManager)

        IconButton(
            onClick = onDeleteClicked,
            modifier = Modifier.testId("${localDescription}_delete_button")
        ) {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = null,
            )
        }
    }
}

/**
 * Takes RowScope as its receiver so that weight can be applied inside the parent Row.
 */
@Composable
private fun RowScope.CustomItemDescriptionField(
    description: String,
    onValueChange: (String) -> Unit,
    requester: FocusRequester,
    manager: FocusManager,
    modifier: Modifier = Modifier,
) {
    // weight(1f) gives the field all the width left after the delete button. The Done action only
    // clears focus and sends no extra callback.
    BasicTextField(
        value = description,
        onValueChange = onValueChange,
        modifier = modifier
            .testId("custom_item_description")
            .weight(1f)
            .focusRequester(requester),
        textStyle =
            MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
            ),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = { manager.clearFocus() }
        ),
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            CustomItemDecorationBox(description, innerTextField)
        },
    )
}

// Shows a placeholder behind the text field while the description is empty
@Composable
private fun CustomItemDecorationBox(
    description: String,
    innerTextField: @Composable () -> Unit,
) {
    Box {
        // Drawn before innerTextField inside the Box, so the editable text and cursor sit on top
        // of the half-transparent hint.
        if (description.isEmpty()) {
            Text(
                text = stringResource(R.string.enter_custom_item),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        innerTextField()
    }
}

@Composable
fun AddCustomItemButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only wires the click through. Creating the new entry is left to the caller.
    FavorButton(
        text = stringResource(R.string.add_custom_item),
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .testId("add_custom_item_button"),
    )
}
