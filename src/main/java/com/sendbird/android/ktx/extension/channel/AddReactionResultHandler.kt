/*
 * Hands a ReactionEvent result to the coroutine suspended on continuation, as a returned value on
 * Success or as a thrown exception on Failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.ReactionEvent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class AddReactionResultHandler : (SendbirdResult<out ReactionEvent>) -> Unit {
    /**
     * Typed Any?, so the awaiting side receives the event untyped.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out ReactionEvent>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
