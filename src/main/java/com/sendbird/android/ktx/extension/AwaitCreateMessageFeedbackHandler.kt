/*
 * Completes a waiting coroutine with the String carried by a successful SendbirdResult, or fails
 * it with the Failure's exception.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitCreateMessageFeedbackHandler : (SendbirdResult<String>) -> Unit {
    lateinit var continuation : CancellableContinuation<Any?>

    override fun invoke(result: SendbirdResult<String>) {
        // A result that is neither Success nor Failure matches neither branch and leaves the
        // continuation suspended.
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
