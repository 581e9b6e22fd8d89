/*
 * Converts a BaseMessage result callback into coroutine resumption; Success yields the message to
 * the suspended caller and Failure raises its exception there instead.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class CreateMessageMetaArrayKeysResultHandler : (SendbirdResult<out BaseMessage>) -> Unit {
    /**
     * A second invoke on an uncancelled, already resumed continuation throws
     * IllegalStateException.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out BaseMessage>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
