/*
 * Handles each quick-add state by refreshing the view model's cart item count and, when the screen
 * shows content, rebuilding that content with the cart state applied.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.getCartItemCount

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Reacts to quick-add state changes: updates cart count and re-applies cart state to the menu
 * content.
 */
internal class CartCollector<T>(private val viewModel: MenuPromotionViewModel<T>) :
    FlowCollector<QuickAddState> {
    override suspend fun emit(quickAddState: QuickAddState) {
        // Set even when the UI state is not Content, so the count is current before content
        // appears.
        viewModel._cartItemCount.value = quickAddState.getCartItemCount()
        // update may rerun this lambda if the state changes concurrently.
        viewModel._state.update { currentState ->
            if (currentState is MenuPromotionUiState.Content<*>) {
                // Content<*> loses T, so this cast is unchecked.
                @Suppress("UNCHECKED_CAST")
                MenuPromotionUiState.Content(
                    state = viewModel.applyCartState(currentState.state as T, quickAddState),
                    cartItemCount = quickAddState.getCartItemCount(),
                )
            } else {
                // Non-content states pass through unchanged.
                currentState
            }
        }
    }
}
