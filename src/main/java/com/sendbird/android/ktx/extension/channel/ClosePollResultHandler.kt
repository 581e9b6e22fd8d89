/*
 * Resumes the stored continuation once a Poll result arrives, passing the Poll through on Success
 * and rethrowing the Failure's exception at the suspension point.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.poll.Poll
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ClosePollResultHandler : (SendbirdResult<out Poll>) -> Unit {
    /**
     * Reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out Poll>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
