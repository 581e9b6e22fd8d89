/*
 * Outcome of an item limit check: either the optional text for a warning dialog, or a failure.
 */
package com.nortavo.neighborfavor.features.cart.data.api

sealed interface ItemLimitResult {
    data class ShowDialog(
        val overLimitWarningTitle: String?,
        val overLimitWarningDescription: String?,
    ): ItemLimitResult

    data object Error: ItemLimitResult

}
