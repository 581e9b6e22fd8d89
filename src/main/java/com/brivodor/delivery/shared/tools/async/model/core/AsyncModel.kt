/*
 * Represents the state of an asynchronous load: idle, loading, success or error. Loading and Error
 * may carry earlier data, and Success always carries data. The interface is sealed, so a when over
 * it is exhaustive without an else branch.
 */
package com.brivodor.delivery.shared.tools.async.model.core

import kotlin.DeprecationLevel.ERROR

sealed interface AsyncModel<out T> {

    data object Idle : AsyncModel<Nothing>

    data class Loading<out T>(
        val data: T? = null,
    ) : AsyncModel<T>

    /**
     * The T : Any bound keeps Success data non-null.
     */
    data class Success<T : Any>(
        val data: T,
    ) : AsyncModel<T>

    data class Error<out T>(
        val data: T? = null,
        val cause: Throwable,
    ) : AsyncModel<T>

    /**
     * ERROR level makes calls fail to compile, and getOrNull gives the same result.
     */
    @Deprecated("replaced with solid model", level = ERROR)
    fun dataOrNull(): T? = when (this) {
        is Idle -> null
        is Loading -> data
        is Success -> data
        is Error -> data
    }

    @Deprecated("if you want the cause, a model would expose it", level = ERROR)
    fun errorOrNull(): Throwable? = when (this) {
        is Idle -> null
        is Loading -> null
        is Success -> null
        is Error -> cause
    }
}
