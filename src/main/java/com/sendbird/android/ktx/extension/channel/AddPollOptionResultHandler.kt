/*
 * Completes a suspended coroutine from a Poll result callback: a Success resumes it with the Poll,
 * a Failure makes the suspension point throw its exception.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.poll.Poll
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class AddPollOptionResultHandler : (SendbirdResult<out Poll>) -> Unit {
    /**
     * Needs assigning before the callback fires.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out Poll>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
