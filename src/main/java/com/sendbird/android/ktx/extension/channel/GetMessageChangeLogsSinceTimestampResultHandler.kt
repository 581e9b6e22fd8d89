/*
 * Resumes the held continuation with whatever value a Success carries, or with the exception of a
 * Failure; the payload type is not narrowed here.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class GetMessageChangeLogsSinceTimestampResultHandler : (SendbirdResult<Any>) -> Unit {
    /**
     * Must be set before invoke.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<Any>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
