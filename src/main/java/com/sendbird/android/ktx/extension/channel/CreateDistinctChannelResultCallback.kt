/*
 * Adapts a SendbirdResult callback to a coroutine whose result type is Any, so the caller receives
 * whatever Success carries and must cast it itself.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class CreateDistinctChannelResultCallback(
    private val continuation: CancellableContinuation<Any>,
) : (SendbirdResult<Any>) -> Unit {
    /**
     * On Failure, the exception is rethrown at the point where the coroutine suspended.
     */
    override fun invoke(result: SendbirdResult<Any>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
