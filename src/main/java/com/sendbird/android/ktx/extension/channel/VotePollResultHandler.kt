/*
 * Hands a PollVoteEvent result to the coroutine suspended on continuation, as a normal return on
 * Success or a thrown exception on Failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.poll.PollVoteEvent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class VotePollResultHandler : (SendbirdResult<out PollVoteEvent>) -> Unit {
    /**
     * Typed Any?, so the event reaches the waiting caller untyped.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out PollVoteEvent>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
