/*
 * Turns a SendbirdResult carrying an Emoji into the outcome of a suspended coroutine, resuming
 * with the Emoji or with the Failure's exception.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.Emoji
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitGetEmojiHandler : (SendbirdResult<Emoji>) -> Unit {
    /**
     * Set by the code that suspends, before this handler is handed to a callback.
     */
    lateinit var continuation : CancellableContinuation<Any?>

    override fun invoke(result: SendbirdResult<Emoji>) {
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
