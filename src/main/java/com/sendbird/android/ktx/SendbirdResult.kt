/*
 * Outcome of an operation, holding either a value or a SendbirdException.
 */
package com.sendbird.android.ktx

import com.sendbird.android.exception.SendbirdException

@Suppress("FunctionName")
sealed class SendbirdResult<out A> {
    data class Success<out A>(val value: A) : SendbirdResult<A>()
    /**
     * With type Nothing and covariant A, one Failure fits any SendbirdResult.
     */
    data class Failure(val exception: SendbirdException) : SendbirdResult<Nothing>()
}
