/*
 * Turns a callback that delivers SendbirdResult<String> into the resumption of a suspended
 * coroutine, which returns the string on Success and throws on Failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class GetContextObjectResultCallback(
    private val continuation: CancellableContinuation<String>,
) : (SendbirdResult<String>) -> Unit {
    /**
     * If the coroutine was cancelled before the result arrives, either resume call is ignored.
     */
    override fun invoke(result: SendbirdResult<String>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
