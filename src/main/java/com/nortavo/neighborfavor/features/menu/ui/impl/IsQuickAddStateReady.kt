/*
 * Treats every quick-add state except Loading as ready.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState

private fun isQuickAddStateReady(state: QuickAddState): Boolean = state !is QuickAddState.Loading
