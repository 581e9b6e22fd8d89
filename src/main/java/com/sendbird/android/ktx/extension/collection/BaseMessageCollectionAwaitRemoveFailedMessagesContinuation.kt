/*
 * Suspends a coroutine until failed messages are removed, then resumes it with the resulting list
 * of message id strings, or throws the failure's exception in the awaiting coroutine.
 */
package com.sendbird.android.ktx.extension.collection

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class BaseMessageCollectionAwaitRemoveFailedMessagesContinuation(
    private val continuation: CancellableContinuation<List<String>>
) : (SendbirdResult<List<String>>) -> Unit {
    override operator fun invoke(it: SendbirdResult<List<String>>) {
        // A single result per continuation; calling again would throw.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
