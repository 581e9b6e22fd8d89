/*
 * Represents an outcome as either Success with non-null data or Error with a throwable.
 */
package com.nortavo.neighborfavor.network.utils

@Deprecated("")
sealed interface DataResult<out T> {
    data class Success<out T : Any>(
        val data: T
    ) : DataResult<T>

    /**
     * The message defaults to the throwable's localized message, which may itself be null.
     */
    data class Error(
        val exception: Throwable,
        val message: String? = exception.localizedMessage
    ) : DataResult<Nothing>
}
