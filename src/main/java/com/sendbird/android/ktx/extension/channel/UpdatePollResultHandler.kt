/*
 * Converts a Poll result callback into coroutine resumption: Success returns the Poll, Failure
 * makes the suspension point throw its exception.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.poll.Poll
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class UpdatePollResultHandler : (SendbirdResult<out Poll>) -> Unit {
    /**
     * Must be set before invoke is called.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out Poll>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
