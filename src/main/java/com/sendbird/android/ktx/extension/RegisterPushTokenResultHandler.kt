/*
 * Bridges a push token registration callback into a suspended coroutine: the caller assigns
 * continuation, then passes this object as the callback, and invoke completes the coroutine once.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.push.PushTokenRegistrationStatus
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the awaiting coroutine with the value or the exception of the result.
class RegisterPushTokenResultHandler : (SendbirdResult<PushTokenRegistrationStatus>) -> Unit {

    /**
     * Must be assigned before invoke runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var continuation: CancellableContinuation<PushTokenRegistrationStatus>

    override fun invoke(result: SendbirdResult<PushTokenRegistrationStatus>) {
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
