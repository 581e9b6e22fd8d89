/*
 * Predicate that accepts every view state except loading.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.FavorCartViewState

internal fun removeItemCheck(): suspend (FavorCartViewState) -> Boolean {
  return { state -> state !is FavorCartViewState.ViewLoading }
}
