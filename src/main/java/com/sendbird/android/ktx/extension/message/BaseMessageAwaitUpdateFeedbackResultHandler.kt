/*
 * Bridges an updateFeedback callback into a suspended coroutine, resuming with the updated
 * Feedback on Success or throwing the carried exception on Failure.
 */
package com.sendbird.android.ktx.extension.message

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.Feedback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Await result handler for updateFeedback
 * @suppress
 */
internal class BaseMessageAwaitUpdateFeedbackResultHandler(
    private val continuation: CancellableContinuation<Any?>,
) : (SendbirdResult<Feedback>) -> Unit {
    override fun invoke(it: SendbirdResult<Feedback>) {
        // Only the first result delivered to this instance can resume the continuation, because a
        // later resume throws rather than being ignored.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
