/*
 * Bridges a submitFeedback callback into a suspended coroutine: the Feedback in a Success becomes
 * the awaited value, and the exception in a Failure is thrown at the suspension point.
 */
package com.sendbird.android.ktx.extension.message

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.Feedback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Await result handler for submitFeedback
 * @suppress
 */
internal class BaseMessageAwaitSubmitFeedbackResultHandler(
    private val continuation: CancellableContinuation<Any?>,
) : (SendbirdResult<Feedback>) -> Unit {
    override fun invoke(it: SendbirdResult<Feedback>) {
        // The value is resumed as Any?, so the awaiting side must cast it back to Feedback;
        // resuming the same continuation twice throws.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
