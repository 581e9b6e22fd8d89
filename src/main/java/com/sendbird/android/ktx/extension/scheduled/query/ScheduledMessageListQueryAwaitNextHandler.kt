/*
 * Lets a callback yielding a SendbirdResult of BaseMessage lists finish a suspended coroutine;
 * assign continuation before the callback can run, because invoke reads it without a check.
 */
package com.sendbird.android.ktx.extension.scheduled.query

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the waiting coroutine with the query result or its error.
internal class ScheduledMessageListQueryAwaitNextHandler :
    (SendbirdResult<List<BaseMessage>>) -> Unit {
    lateinit var continuation: CancellableContinuation<List<BaseMessage>>

    override fun invoke(it: SendbirdResult<List<BaseMessage>>) {
        // Invoke once; resuming the same continuation twice throws IllegalStateException.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
