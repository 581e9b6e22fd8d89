/*
 * Shows the form for a custom cart item: a heading, a multiline text field capped at 280
 * characters, and a count of characters left drawn over the field's bottom-right corner. The
 * caller owns the text. It passes the current notes in and gets each edit back through
 * onTextChanged, so the field shows only what the caller passes back down. The field asks for
 * focus once, when the form first appears.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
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

/**
 * Declared on ColumnScope because it uses weight(1f), so it can only be placed inside a Column,
 * where it takes up the height left over by its siblings.
 */
@Composable
fun ColumnScope.CustomItemContent(
    itemNotes: String,
    onTextChanged: (String) -> Unit,

    modifier: Modifier = Modifier,
) {
    // remember keeps one FocusRequester across recompositions, so the one attached to the field is
    // the one asked for focus. LaunchedEffect(Unit) runs its block once on entering composition,
    // after the field has been composed with the requester attached, and typing does not restart
    // it.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = modifier
            .weight(1f)
            .padding(space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.custom_item),
            style = Theme.typography.h3,
            fontWeight = FontWeight.ExtraBold,
        )
        // A Box lets the counter sit on top of the field; CharacterCount needs BoxScope for its
        // align modifier.
        Box(
            modifier = Modifier
                .padding(top = space16),
            contentAlignment = Alignment.TopStart,
        ) {
            // inputText is a lambda over itemNotes, so the field always reads the caller's latest
            // text. Its keyboard starts sentences with a capital and shows a Next action.
            FavorField(
                inputText = { itemNotes },
                modifier = Modifier
                    .testId("custom_item_input_field")
                    .focusRequester(focusRequester),
                placeholder = stringResource(id = R.string.write_in_custom_item),
                multiline = Multiline(true, 125.dp),
                keyboardConfig = KeyboardConfig(
                    keyboardCapitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                    keyboardActions = KeyboardActions.Default,
                ),
                maxLength = 280,
                onTextChanged = onTextChanged,
            )
            // Keep 280 in step with maxLength above, or the count will not reach zero at
            // the field's limit. For example, 30 characters of notes shows 250.
            CharacterCount(charactersLeft = 280 - itemNotes.length)
        }
    }
}

/**
 * Pinned to the bottom-end corner inside the field area. It turns red only when the count is
 * exactly 0; with 1 left it keeps the secondary color.
 */
@Composable
private fun BoxScope.CharacterCount(
    charactersLeft: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = charactersLeft.toString(),
        modifier = modifier
            .align(Alignment.BottomEnd)
            .padding(end = space16, bottom = space8),
        color = if (charactersLeft == 0)
            Theme.colors.redPrimary
        else
            Theme.colors.foregroundSecondary,
        style = Theme.typography.caption,
    )
}
