/*
 * Resumes a coroutine with the BaseMessage of a Success result, or resumes it with the exception
 * of a Failure so the suspended call throws.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class RemoveMessageMetaArrayValuesResultHandler : (SendbirdResult<out BaseMessage>) -> Unit {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out BaseMessage>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
