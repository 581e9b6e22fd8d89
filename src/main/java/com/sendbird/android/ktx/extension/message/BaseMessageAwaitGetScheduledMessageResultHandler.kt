/*
 * Bridges a getScheduledMessage callback into a suspended coroutine: a Success resumes with the
 * BaseMessage, and a Failure makes the awaiting call throw the exception it carries.
 */
package com.sendbird.android.ktx.extension.message

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Await result handler for getScheduledMessage
 * @suppress
 */
internal class BaseMessageAwaitGetScheduledMessageResultHandler(
    private val continuation: CancellableContinuation<Any?>,
) : (SendbirdResult<BaseMessage>) -> Unit {
    override fun invoke(it: SendbirdResult<BaseMessage>) {
        // Exactly one of the two branches runs for each result, and calling invoke again after a
        // resume throws from the continuation.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
