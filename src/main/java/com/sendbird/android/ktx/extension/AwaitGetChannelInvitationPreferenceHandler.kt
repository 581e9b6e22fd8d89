/*
 * Resumes a waiting coroutine with the Boolean from a successful SendbirdResult, or throws the
 * Failure's exception into it.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitGetChannelInvitationPreferenceHandler : (SendbirdResult<Boolean>) -> Unit {
    lateinit var continuation : CancellableContinuation<Any?>

    override fun invoke(result: SendbirdResult<Boolean>) {
        if (result is SendbirdResult.Success) {
            // If the waiting coroutine was cancelled first, CancellableContinuation ignores this
            // resume.
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
