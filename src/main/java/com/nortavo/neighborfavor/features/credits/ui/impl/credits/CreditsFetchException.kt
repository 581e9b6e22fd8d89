/*
 * Wraps a credits fetch failure with a message and its cause for logging.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

internal class CreditsFetchException(
    message: String,
    throwable: Throwable?,
) : Exception(message, throwable)
