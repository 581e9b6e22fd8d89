/*
 * Bridges a getThreadedMessagesByTimestamp callback into a suspended coroutine, resuming with the
 * success value or throwing the failure's exception at the awaiting call.
 */
package com.sendbird.android.ktx.extension.message

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Await result handler for getThreadedMessagesByTimestamp
 * @suppress
 */
internal class BaseMessageAwaitGetThreadedMessagesByTimestampResultHandler(
    private val continuation: CancellableContinuation<Any?>,
) : (SendbirdResult<Any>) -> Unit {
    /**
     * The result is typed SendbirdResult of Any, so whatever shape the success value has reaches
     * the awaiting side uncast, and that side must cast it.
     */
    override fun invoke(it: SendbirdResult<Any>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
