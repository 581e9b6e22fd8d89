/*
 * Hands the EmojiContainer from a successful SendbirdResult to a waiting coroutine, or resumes
 * that coroutine with the Failure's exception.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.EmojiContainer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitGetAllEmojiHandler : (SendbirdResult<EmojiContainer>) -> Unit {
    /**
     * Typed as Any?, so the resumed EmojiContainer reaches the waiting side as Any? rather than as
     * EmojiContainer.
     */
    lateinit var continuation : CancellableContinuation<Any?>

    override fun invoke(result: SendbirdResult<EmojiContainer>) {
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
