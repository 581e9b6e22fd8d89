/*
 * Bridges a context update callback into a suspended coroutine yielding a nullable String; assign
 * continuation before handing this object over as the callback.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the awaiting coroutine with the value or the exception of the result.
class UpdateContextResultHandler : (SendbirdResult<String?>) -> Unit {

    lateinit var continuation: CancellableContinuation<String?>

    override fun invoke(result: SendbirdResult<String?>) {
        if (result is SendbirdResult.Success) {
            // A Success holding null still resumes normally, giving the caller null rather than an
            // error.
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
