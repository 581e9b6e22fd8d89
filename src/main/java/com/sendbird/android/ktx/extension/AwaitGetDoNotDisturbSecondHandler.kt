/*
 * Passes the Any value of a successful SendbirdResult to a waiting coroutine, or fails that
 * coroutine with the Failure's exception.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitGetDoNotDisturbSecondHandler : (SendbirdResult<Any>) -> Unit {
    /**
     * If this is never set, the first invoke throws UninitializedPropertyAccessException before
     * the result is even examined.
     */
    lateinit var continuation : CancellableContinuation<Any?>

    override fun invoke(result: SendbirdResult<Any>) {
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
