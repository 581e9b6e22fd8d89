/*
 * Forwards a SendbirdResult<String> callback into a suspended coroutine, so the awaited call
 * returns the string or throws the exception from the Failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class UpdateContextResultCallback(
    private val continuation: CancellableContinuation<String>,
) : (SendbirdResult<String>) -> Unit {
    /**
     * The when covers Success and Failure, and each branch ends in exactly one resume.
     */
    override fun invoke(result: SendbirdResult<String>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
