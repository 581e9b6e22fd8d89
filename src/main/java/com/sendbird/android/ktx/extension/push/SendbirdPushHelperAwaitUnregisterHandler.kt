/*
 * Completes a suspended coroutine from a SendbirdResult<String>; continuation must be set before
 * this object is invoked.
 */
package com.sendbird.android.ktx.extension.push

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the waiting coroutine with the unregister result or its error.
internal class SendbirdPushHelperAwaitUnregisterHandler :
    (SendbirdResult<String>) -> Unit {
    lateinit var continuation: CancellableContinuation<String>

    override fun invoke(it: SendbirdResult<String>) {
        // Success resumes with the string, and Failure rethrows its exception at the suspension
        // point.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
