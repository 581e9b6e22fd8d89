/*
 * Renders the screen for customizing a menu item before it is added to an order. Everything shown
 * comes from ItemModificationState, and every user action goes back out through the callback
 * parameters; the only thing the screen keeps itself is a remembered coroutine scope. Inside the
 * loader content, a column shows either a free-text editor for custom items or the option list,
 * followed by the add button. A warning modal is drawn whenever the state carries a warning, and
 * confirming a RequirementsNotMet warning scrolls the list to the first header whose requirements
 * are unmet.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.components.LoadingError
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.cart.ui.api.ItemModificationState
import com.nortavo.neighborfavor.features.cart.ui.api.ItemModificationWarning
import com.nortavo.neighborfavor.features.cart.ui.impl.R
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationHeader
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationOption

import kotlinx.coroutines.CoroutineScope

@Composable
fun ItemModificationScreen(
    state: ItemModificationState,
    listState: LazyListState,
    onHeaderClick: (ModificationHeader) -> Unit,
    onOptionSelected: (ModificationOption) -> Unit,
    onQuantityChanged: (Int) -> Unit,
    onOptionQuantityAdjusted: (ModificationOption, Int) -> Unit,
    onItemAddClicked: () -> Unit,
    onDialogConfirmed: (ItemModificationWarning.Type) -> Unit,
    onDialogDismissed: () -> Unit,
    onCustomItemDescriptionUpdated: (String) -> Unit,
    onRefreshClicked: () -> Unit,
    onInstructionsUpdated: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scope is remembered across recompositions and tied to this composition, so the modal's
    // confirm callback, which is not a suspending context, can launch the animated scroll.
    val coroutineScope = rememberCoroutineScope()

    // The error content offers a retry that only forwards to onRefreshClicked, so reloading is
    // left to the caller.
    FavorLoader(
        loadingEvent = state.loadingEvent,
        errorContent = {
            LoadingError(
                title = R.string.error_title.stringModel(),
                body = R.string.error_loading_menu_item.stringModel(),
                onClick = onRefreshClicked,
            )
        },
        modifier = modifier,
    ) {
        val contentModifier = Modifier
            .testId("item_modification_screen")
            .imePadding()

        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) is only available inside the Column scope; it lets the custom editor take
            // the remaining height and keeps the button below it, while the option list gets a
            // plain Modifier.
            val contentComponentsModifier = if (state.isCustom) {
                Modifier.weight(1f)
            } else {
                Modifier
            }

            if (state.isCustom) {
                CustomItemContent(
                    itemNotes = state.customItemDescription,
                    onTextChanged = onCustomItemDescriptionUpdated,
                    modifier = contentComponentsModifier
                )
            } else {
                ItemContent(
                    state = state,
                    listState = listState,
                    onHeaderClick = onHeaderClick,
                    onOptionSelected = onOptionSelected,
                    onOptionQuantityAdjusted = onOptionQuantityAdjusted,
                    onInstructionsUpdated = onInstructionsUpdated,
                    onQuantityChanged = onQuantityChanged,
                    modifier = contentComponentsModifier
                )
            }

            val buttonModifier = Modifier
                .fillMaxWidth()
                .padding(space16)
                .testId("add_to_order")

            // The button is enabled only when maxItemQuantity is non-zero and, for custom items,
            // the description is non-empty; for example, a custom item with an empty description
            // stays disabled whatever the quantity.
            FavorButton(
                text = state.buttonText.asString(),
                onClick = onItemAddClicked,
                modifier = buttonModifier,
                enabled = state.maxItemQuantity != 0 && (!state.isCustom || state.customItemDescription.isNotEmpty())
            )
        }
    }

    // The modal sits outside FavorLoader's content, so it is composed whenever a warning is
    // present. On confirm, the caller is notified first and only then does the scroll start;
    // dismiss only forwards.
    state.modificationWarning?.let { warning ->
        ItemModificationWarningModal(
            title = warning.title.asString(),
            description = warning.description.asString(),
            confirmText = warning.confirmText?.asString(),
            dismissText = warning.dismissText?.asString(),
            onConfirm = {
                onDialogConfirmed(warning.type)

                if (warning.type == ItemModificationWarning.Type.RequirementsNotMet) {
                    // The scroll works from the state captured by this composition, not from any
                    // state produced by onDialogConfirmed.
                    scrollToRequirement(
                        state = state,
                        listState = listState,
                        coroutineScope = coroutineScope
                    )
                }
            },
            onDismiss = {
                onDialogDismissed()
            },
        )
    }
}

/**
 * Finds the first ModificationHeader whose requirementsMet is false and animates the list to it,
 * shifting the component index by the rows shown before the components. The work runs in a
 * launched coroutine, so this returns at once.
 */
private fun scrollToRequirement(
    state: ItemModificationState,
    listState: LazyListState,
    coroutineScope: CoroutineScope
) {
    with(CoroutineScopeX) {
        coroutineScope.launch {
            // Number of list items shown before the modification components
            val itemContentKeysOffset = if (state.itemImageUrl != null) {
                // One extra leading row is counted when an image URL is present.
                2
            } else {
                1
            }
            val firstIncompleteIndex = state.modificationComponents.indexOfFirst {
                it is ModificationHeader && !it.requirementsMet
            }.let {
                // -1 is kept as the "not found" marker so the offset cannot turn it into a real
                // index; with offset 2, a header at component index 3 becomes list index 5, while
                // no match stays -1 and nothing scrolls.
                if (it == -1) it else it + itemContentKeysOffset
            }

            // The shifted index is checked against the component count plus the offset, which
            // covers every component shown after the leading list items.
            if (firstIncompleteIndex != -1 && firstIncompleteIndex < state.modificationComponents.size + itemContentKeysOffset) {
                // animateScrollToItem suspends until the animation finishes and is cancelled with
                // the scope if the screen leaves composition.
                listState.animateScrollToItem(firstIncompleteIndex)
            }
        }
    }
}
