/*
 * Lets a coroutine await a callback-style SendbirdResult by forwarding its outcome into a
 * suspended continuation.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

// Resumes the continuation with the result's value or its exception.
class AwaitGetMyGroupChannelChangeLogsByTokenHandler63 : (SendbirdResult<Any>) -> Unit {
    /**
     * Must be assigned before invoke runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var continuation: CancellableContinuation<Any?>
    override fun invoke(it: SendbirdResult<Any>) {
        // Call once: a second resume throws IllegalStateException, and a resume after cancellation
        // is dropped.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
