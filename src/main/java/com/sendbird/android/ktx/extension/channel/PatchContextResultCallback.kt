/*
 * Wraps a CancellableContinuation<String> as a function value, so a SendbirdResult<String>
 * callback can finish a suspended call with its string or its exception.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class PatchContextResultCallback(
    private val continuation: CancellableContinuation<String>,
) : (SendbirdResult<String>) -> Unit {
    /**
     * A call after cancellation does nothing, because a cancelled continuation drops later
     * resumes.
     */
    override fun invoke(result: SendbirdResult<String>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
