/*
 * Bridges a getMessage callback into a suspended coroutine by mapping the SendbirdResult of a
 * BaseMessage onto the continuation, either as a returned value or as a thrown exception.
 */
package com.sendbird.android.ktx.extension.message

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Await result handler for getMessage
 * @suppress
 */
internal class BaseMessageAwaitGetMessageResultHandler(
    private val continuation: CancellableContinuation<Any?>,
) : (SendbirdResult<BaseMessage>) -> Unit {
    override fun invoke(it: SendbirdResult<BaseMessage>) {
        // The continuation is typed Any?, so the awaiting side must cast the resumed value back to
        // BaseMessage; a second invoke on the same instance throws.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
