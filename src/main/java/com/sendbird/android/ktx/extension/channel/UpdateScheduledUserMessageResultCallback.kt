/*
 * Lets a callback that returns SendbirdResult<UserMessage> finish a suspended coroutine, handing
 * back the UserMessage or throwing the exception from a Failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.UserMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * The continuation is the only state, so every awaited request needs a fresh instance.
 */
internal class UpdateScheduledUserMessageResultCallback(
    private val continuation: CancellableContinuation<UserMessage>,
) : (SendbirdResult<UserMessage>) -> Unit {
    override fun invoke(result: SendbirdResult<UserMessage>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
