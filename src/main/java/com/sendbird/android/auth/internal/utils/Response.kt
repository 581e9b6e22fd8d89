/*
 * Models a call result as either a Success that holds a value or a Failure that holds a
 * SendbirdException. Both compare by content. Failure extends Response<Nothing>, and the type
 * parameter is covariant, so one Failure can be used as any Response<A>.
 */
package com.sendbird.android.auth.internal.utils

import com.sendbird.android.exception.SendbirdException

internal sealed class Response<out A> {
    /**
     * Null for Success and the wrapped exception for Failure, so callers can check for an error
     * without a when.
     */
    val failure: SendbirdException?
        get() = (this as? Failure)?.e

    class Success<A>(
        val value: A
    ) : Response<A>() {
        override fun toString(): String {
            return "Response.Success(value: $value)"
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is Success<*> && value == other.value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    class Failure(
        val e: SendbirdException,
        val fromFallbackApi: Boolean = false
    ) : Response<Nothing>() {
        override fun toString(): String {
            return "Response.Failure(e: $e, fromFallbackApi: $fromFallbackApi)"
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is Failure && e == other.e && fromFallbackApi == other.fromFallbackApi
        }

        override fun hashCode(): Int {
            // Adds the flag to the exception hash, so two failures that differ only in
            // fromFallbackApi usually land in different buckets.
            return 31 * e.hashCode() + if (fromFallbackApi) 1 else 0
        }
    }
}
