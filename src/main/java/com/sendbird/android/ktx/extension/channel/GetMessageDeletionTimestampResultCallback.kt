/*
 * Completes a pending coroutine from a callback that carries a Long result; the coroutine receives
 * the Long unchanged, or the exception from the Failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class GetMessageDeletionTimestampResultCallback(
    private val continuation: CancellableContinuation<Long>,
) : (SendbirdResult<Long>) -> Unit {
    /**
     * If this is called twice on the same continuation, the second resume throws
     * IllegalStateException.
     */
    override fun invoke(result: SendbirdResult<Long>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
