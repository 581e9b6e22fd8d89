/*
 * Forwards an untyped SendbirdResult into a suspended coroutine: Success resumes it with the value
 * as is, Failure resumes it by throwing the exception.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class GetMessageChangeLogsSinceTokenResultHandler : (SendbirdResult<Any>) -> Unit {
    /**
     * The value passes through unchanged, typed only as Any?.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<Any>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
