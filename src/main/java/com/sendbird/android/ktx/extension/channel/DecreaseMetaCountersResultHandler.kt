/*
 * Completes the held continuation from a String-to-Int map result, resuming with the map on
 * Success and with the exception on Failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class DecreaseMetaCountersResultHandler : (SendbirdResult<out Map<String, Int>>) -> Unit {
    /**
     * A cancelled continuation ignores the resume, dropping the result.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out Map<String, Int>>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
