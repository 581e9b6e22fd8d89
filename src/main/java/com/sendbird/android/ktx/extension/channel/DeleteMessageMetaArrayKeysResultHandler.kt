/*
 * Passes a BaseMessage result to the coroutine suspended on continuation, resuming normally with
 * the message or exceptionally with the Failure's exception.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class DeleteMessageMetaArrayKeysResultHandler : (SendbirdResult<out BaseMessage>) -> Unit {
    /**
     * Must be set before invoke; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out BaseMessage>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
