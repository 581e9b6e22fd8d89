/*
 * Resumes a coroutine waiting on poll creation with the SendbirdResult given to invoke, so
 * creation can be awaited.
 */
package com.sendbird.android.ktx.extension.poll

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.poll.Poll
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class PollAwaitCreateCallback(
    private val continuation: CancellableContinuation<Poll>
) : (SendbirdResult<Poll>) -> Unit {
    override fun invoke(it: SendbirdResult<Poll>) {
        when(it) {
            is SendbirdResult.Success -> {
                continuation.resumeWith(Result.success(it.value))
            }
            is SendbirdResult.Failure -> {
                // The awaiting caller sees it.exception thrown; a second invoke would throw
                // IllegalStateException, since the continuation is already resumed.
                continuation.resumeWith(Result.failure(it.exception))
            }
        }
    }
}
