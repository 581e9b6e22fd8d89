/*
 * Suspends a coroutine on the conversation list query's next page: a Success resumes the waiting
 * continuation with the conversation list, and a Failure resumes it by throwing the carried
 * exception.
 */
package com.sendbird.android.ktx.extension.conversation

import com.sendbird.android.aiagent.conversation.Conversation
import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Await result handler for [ConversationListQuery.next]
 * @suppress
 */
internal class ConversationListAwaitNextResultHandler(
    private val continuation: CancellableContinuation<Any?>,
) : (SendbirdResult<List<Conversation>>) -> Unit {
    override fun invoke(it: SendbirdResult<List<Conversation>>) {
        // Call this at most once per instance, because resuming a continuation that was already
        // resumed throws.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
