/*
 * Immutable snapshot rendered by the activity, where error takes precedence over
 * addressSavedSuccess.
 */
package com.nortavo.neighborfavor.ui.address.pindrop

data class PinDropUiState(
    val isResetButtonEnabled: Boolean,
    val error: Throwable? = null,
    val addressSavedSuccess: Boolean = false
)
