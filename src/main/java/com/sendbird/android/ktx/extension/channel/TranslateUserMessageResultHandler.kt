/*
 * Turns a UserMessage result callback into a coroutine outcome, returning the message on Success
 * and throwing the Failure's exception at the suspension point.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.UserMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TranslateUserMessageResultHandler : (SendbirdResult<out UserMessage>) -> Unit {
    /**
     * Typed Any?, so the message arrives untyped to the awaiting side.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out UserMessage>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
