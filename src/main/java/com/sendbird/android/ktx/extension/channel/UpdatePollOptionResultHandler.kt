/*
 * Delivers a Poll result to the suspended coroutine, resuming it with the Poll on Success or
 * throwing the Failure's exception into it.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.poll.Poll
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class UpdatePollOptionResultHandler : (SendbirdResult<out Poll>) -> Unit {
    /**
     * A cancelled continuation ignores the resume and the Poll is dropped.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out Poll>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
