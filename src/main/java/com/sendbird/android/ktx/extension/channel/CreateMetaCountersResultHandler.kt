/*
 * Resumes a waiting coroutine with a Map of String to Int on Success, or throws the Failure's
 * exception into it.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class CreateMetaCountersResultHandler : (SendbirdResult<out Map<String, Int>>) -> Unit {
    /**
     * Must hold the continuation before this handler is invoked.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out Map<String, Int>>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
