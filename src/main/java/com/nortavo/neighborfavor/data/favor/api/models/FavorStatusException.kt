/*
 * Wraps status-handling failures, such as getScene's scene lookup, with optional message and
 * cause.
 */
package com.nortavo.neighborfavor.data.favor.api.models

internal class FavorStatusException (
        override val message: String? = null,
        override val cause: Throwable? = null
) : Exception(message, cause)
