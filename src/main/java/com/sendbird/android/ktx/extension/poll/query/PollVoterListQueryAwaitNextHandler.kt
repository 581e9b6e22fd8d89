/*
 * Lets a callback that yields a SendbirdResult of voter users finish a suspended coroutine;
 * continuation must be assigned before the callback can fire.
 */
package com.sendbird.android.ktx.extension.poll.query

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.user.User
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the waiting coroutine with the query result or its error.
internal class PollVoterListQueryAwaitNextHandler :
    (SendbirdResult<List<User>>) -> Unit {
    lateinit var continuation: CancellableContinuation<List<User>>

    /**
     * Call once: a continuation resumed twice throws IllegalStateException, while one already
     * cancelled drops the value or error.
     */
    override fun invoke(it: SendbirdResult<List<User>>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
