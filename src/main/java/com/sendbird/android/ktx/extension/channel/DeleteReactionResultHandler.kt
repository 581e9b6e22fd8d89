/*
 * Turns a ReactionEvent result callback into a coroutine outcome: Success resumes with the event,
 * Failure makes the suspended call throw.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.ReactionEvent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class DeleteReactionResultHandler : (SendbirdResult<out ReactionEvent>) -> Unit {
    /**
     * Held as Any?, so the waiting caller receives the event without its static type.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out ReactionEvent>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
