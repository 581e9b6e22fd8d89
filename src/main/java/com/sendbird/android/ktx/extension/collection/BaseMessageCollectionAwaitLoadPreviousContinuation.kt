/*
 * Lets a coroutine suspend on loading earlier messages of a collection: Success resumes it with
 * the message list, and Failure rethrows the exception at the suspension point.
 */
package com.sendbird.android.ktx.extension.collection

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class BaseMessageCollectionAwaitLoadPreviousContinuation(
    private val continuation: CancellableContinuation<List<BaseMessage>>
) : (SendbirdResult<List<BaseMessage>>) -> Unit {
    override operator fun invoke(it: SendbirdResult<List<BaseMessage>>) {
        // Invoke once only, because a second resume on the same continuation throws.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
