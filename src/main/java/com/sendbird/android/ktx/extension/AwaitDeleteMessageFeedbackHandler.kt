/*
 * Resumes a suspended coroutine when a SendbirdResult of Unit arrives, completing normally on
 * success and throwing on failure.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitDeleteMessageFeedbackHandler : (SendbirdResult<Unit>) -> Unit {
    lateinit var continuation : CancellableContinuation<Any?>

    override fun invoke(result: SendbirdResult<Unit>) {
        if (result is SendbirdResult.Success) {
            // Success carries Unit, so the waiting coroutine resumes with Unit as its value.
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
