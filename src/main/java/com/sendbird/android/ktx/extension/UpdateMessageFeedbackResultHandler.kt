/*
 * Bridges a message feedback update callback into a suspended coroutine yielding a nullable
 * String, by way of the continuation field set beforehand.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the awaiting coroutine with the value or the exception of the result.
class UpdateMessageFeedbackResultHandler : (SendbirdResult<String?>) -> Unit {

    lateinit var continuation: CancellableContinuation<String?>

    /**
     * Call at most once per continuation, since resuming an already resumed continuation throws
     * IllegalStateException.
     */
    override fun invoke(result: SendbirdResult<String?>) {
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
