/*
 * Immutable credits screen state; the defaults mean idle, empty, error-free and with the code
 * modal closed.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

internal data class CreditsUiState(
    val loadingItems: Boolean = false,
    val collection: BalanceCollection = BalanceCollection(),
    val errorItemsThrowable: Throwable? = null,
    val showEnterCodeModal: Boolean = false
)
