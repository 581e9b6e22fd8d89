/*
 * Completes a coroutine from a callback carrying a list of BaseMessage, resuming with the list on
 * Success and throwing the Failure's exception otherwise.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class GetMessagesByMessageIdResultHandler : (SendbirdResult<out List<BaseMessage>>) -> Unit {
    /**
     * An empty list still counts as Success and is resumed as is.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out List<BaseMessage>>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
