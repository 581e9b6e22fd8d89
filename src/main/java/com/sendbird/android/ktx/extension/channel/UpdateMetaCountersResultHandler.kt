/*
 * Completes a waiting coroutine from a String-to-Int map result, yielding the map on Success or
 * throwing the carried exception on Failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class UpdateMetaCountersResultHandler : (SendbirdResult<out Map<String, Int>>) -> Unit {
    /**
     * Must be assigned before invoke.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out Map<String, Int>>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
