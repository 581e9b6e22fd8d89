/*
 * Feeds an untyped SendbirdResult into the held continuation: Success resumes with its value,
 * Failure resumes exceptionally so the suspended call throws.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class GetPollChangeLogsSinceTimestampResultHandler : (SendbirdResult<Any>) -> Unit {
    /**
     * Resuming twice throws IllegalStateException.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<Any>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
