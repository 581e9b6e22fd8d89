/*
 * Resumes a suspended coroutine with whatever value a successful SendbirdResult of Any holds, or
 * with the Failure's exception.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitGetDoNotDisturbHandler : (SendbirdResult<Any>) -> Unit {
    lateinit var continuation : CancellableContinuation<Any?>

    /**
     * Success carries Any, so its value goes to the continuation without any type check.
     */
    override fun invoke(result: SendbirdResult<Any>) {
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
