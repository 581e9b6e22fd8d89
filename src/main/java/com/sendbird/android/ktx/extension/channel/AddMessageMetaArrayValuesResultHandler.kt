/*
 * Feeds a SendbirdResult holding a BaseMessage into a waiting coroutine, resuming it with the
 * message on success or throwing the carried exception on failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class AddMessageMetaArrayValuesResultHandler : (SendbirdResult<out BaseMessage>) -> Unit {
    /**
     * Set before invoke, else UninitializedPropertyAccessException.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out BaseMessage>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
