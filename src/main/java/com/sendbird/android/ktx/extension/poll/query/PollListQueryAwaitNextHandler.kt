/*
 * Lets a callback that yields a SendbirdResult of polls finish a suspended coroutine: assign
 * continuation first, then hand this object over as the callback.
 */
package com.sendbird.android.ktx.extension.poll.query

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.poll.Poll
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the waiting coroutine with the query result or its error.
internal class PollListQueryAwaitNextHandler :
    (SendbirdResult<List<Poll>>) -> Unit {
    /**
     * If this is still unset when invoke runs, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var continuation: CancellableContinuation<List<Poll>>

    override fun invoke(it: SendbirdResult<List<Poll>>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
