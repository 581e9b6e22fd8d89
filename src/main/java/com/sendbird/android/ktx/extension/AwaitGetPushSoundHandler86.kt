/*
 * Hands a string SendbirdResult from a callback to an awaiting coroutine, either returning the
 * string or throwing the failure's exception.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

// Resumes the continuation with the result's value or its exception.
class AwaitGetPushSoundHandler86 : (SendbirdResult<String>) -> Unit {
    /**
     * Wider than the String result, so callers see Any? and must cast.
     */
    lateinit var continuation: CancellableContinuation<Any?>
    override fun invoke(it: SendbirdResult<String>) {
        // A second resume throws IllegalStateException, so invoke must run at most once.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
