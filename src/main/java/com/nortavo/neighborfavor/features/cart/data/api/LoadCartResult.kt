/*
 * Outcomes of loading a cart: success, an error that wraps its cause, or one of several messages
 * for the user.
 */
package com.nortavo.neighborfavor.features.cart.data.api

sealed interface LoadCartResult {

    /**
     * The cause is private, so callers can only tell that loading failed.
     */
    data class Error(private val cause: Throwable): LoadCartResult
    data object ShowHasItemsMissingMessage: LoadCartResult
    data object ShowHasUpdatedRequirementsMessage: LoadCartResult
    data object ShowMenuUpdatedMessage: LoadCartResult
    data class ShowHEBCartTransferMessage(
        val title: String,
        val description: String,
    ): LoadCartResult
    data object Success: LoadCartResult
}
