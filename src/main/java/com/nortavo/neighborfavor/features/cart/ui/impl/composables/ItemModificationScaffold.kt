/*
 * Shows the item modification screen in a themed Material scaffold, backed by a view model that
 * Hilt provides by default. The view model's state flows down to both the header and the screen
 * body, and user input flows back through method references on the view model. One-off actions are
 * observed separately from state, so a success is handled once rather than on every recomposition.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationAction
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationViewModel

@Composable
fun ItemModificationScaffold(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    modificationViewModel: ItemModificationViewModel = hiltViewModel()
) {
    // The State holder is kept rather than unwrapped, so each slot lambda reads state.value itself
    // and gets the latest value when it recomposes; collection pauses while the lifecycle is below
    // started.
    val state = modificationViewModel.state.collectAsStateWithLifecycle()
    // The list position is remembered here, above the screen content, so scrolling is kept when
    // the body recomposes with new state.
    val scrollState = rememberLazyListState()

    // A successful modification closes the screen
    ObserveAsEvents(modificationViewModel.actionState) { action ->
        when (action) {
            is ItemModificationAction.Success -> onBackPressed()
        }
    }

    Theme {
        // Scaffold measures the top bar and reports its height in innerPadding, which the body
        // applies so content starts below the header.
        Scaffold(
            modifier = modifier,
            topBar = {
                ItemModificationHeader(
                    state = state.value,
                    onBackPressed = { onBackPressed() },
                    onRemoveClicked = { modificationViewModel.onRemoveItemClicked() }
                )
            }
        ) { innerPadding ->
            ItemModificationScreen(
                state = state.value,
                listState = scrollState,
                onHeaderClick = modificationViewModel::onHeaderClick,
                onOptionSelected = modificationViewModel::onOptionSelected,
                onQuantityChanged = modificationViewModel::onQuantityChanged,
                onOptionQuantityAdjusted = modificationViewModel::onOptionQuantityAdjusted,
                onItemAddClicked = modificationViewModel::onAddToCartClicked,
                onDialogConfirmed = modificationViewModel::onModificationWarningConfirmed,
                onDialogDismissed = modificationViewModel::onModificationWarningDismissed,
                onCustomItemDescriptionUpdated = modificationViewModel::onCustomItemDescriptionUpdated,
                onRefreshClicked = modificationViewModel::refresh,
                onInstructionsUpdated = modificationViewModel::onItemInstructionsUpdated,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            )
        }
    }
}
