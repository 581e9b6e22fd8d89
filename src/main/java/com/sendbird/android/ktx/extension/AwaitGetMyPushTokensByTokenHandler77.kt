/*
 * Adapts a SendbirdResult callback to a suspended coroutine: success returns the value to the
 * awaiter, and failure throws there.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

// Resumes the continuation with the result's value or its exception.
class AwaitGetMyPushTokensByTokenHandler77 : (SendbirdResult<Any>) -> Unit {
    /**
     * Lateinit, so a call to invoke before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var continuation: CancellableContinuation<Any?>
    override fun invoke(it: SendbirdResult<Any>) {
        // Resuming twice throws IllegalStateException, so invoke must run once per continuation.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
