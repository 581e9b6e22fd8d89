/*
 * Resumes the suspended caller with the Conversation from a Success result, or throws the
 * exception held by a Failure, so a callback-based request can be awaited.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.aiagent.conversation.Conversation
import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class MarkConversationAsHandoffResultCallback(
    private val continuation: CancellableContinuation<Conversation>,
) : (SendbirdResult<Conversation>) -> Unit {
    /**
     * Each branch resumes the continuation exactly once; on Failure, the exception surfaces where
     * the coroutine suspended.
     */
    override fun invoke(result: SendbirdResult<Conversation>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
