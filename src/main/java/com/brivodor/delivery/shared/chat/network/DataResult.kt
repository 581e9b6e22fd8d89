/*
 * Represents an operation's outcome as Success with non-null data or Error with a throwable.
 */
package com.brivodor.delivery.shared.chat.network

sealed interface DataResult<out T> {
    data class Success<out T : Any>(val data: T) : DataResult<T>
    data class Error(val exception: Throwable, val message: String? = exception.localizedMessage) : DataResult<Nothing>
}
