/*
 * Bridges a messenger settings request callback into a suspended coroutine whose result may be
 * null; continuation is set first, then invoke completes it.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the awaiting coroutine with the value or the exception of the result.
class RequestMessengerSettingsResultHandler : (SendbirdResult<String?>) -> Unit {

    lateinit var continuation: CancellableContinuation<String?>

    /**
     * A result that is neither Success nor Failure leaves the coroutine suspended.
     */
    override fun invoke(result: SendbirdResult<String?>) {
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
