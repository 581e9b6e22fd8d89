/*
 * Links a callback that yields SendbirdResult<Conversation> to a suspended coroutine, resuming it
 * with the Conversation or rethrowing the reported exception there.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.aiagent.conversation.Conversation
import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Because it implements the function type, an instance can be passed wherever a
 * (SendbirdResult<Conversation>) -> Unit lambda is expected.
 */
internal class SubmitCsatResultCallback(
    private val continuation: CancellableContinuation<Conversation>,
) : (SendbirdResult<Conversation>) -> Unit {
    override fun invoke(result: SendbirdResult<Conversation>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
