/*
 * Holds a call's result: Success with non-null data, or Error whose message defaults to
 * localizedMessage.
 */
package com.nortavo.neighborfavor.data.network.api

sealed interface DataResult<out T> {
    data class Success<out T : Any>(val data: T) : DataResult<T>
    data class Error(
        val exception: Throwable,
        val message: String? = exception.localizedMessage,
    ) : DataResult<Nothing>
}
