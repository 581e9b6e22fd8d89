/*
 * Suspends on the cart state flow and returns its first quick-add state that is not Loading.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import kotlinx.coroutines.flow.first

private suspend fun MenuSectionViewModel.awaitQuickAddState(): QuickAddState =
    cartBinding.cartState.first { it !is QuickAddState.Loading }
