/*
 * Delivers a String-to-String map result into a waiting coroutine: the map on Success, the
 * Failure's exception rethrown at the suspension point.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class GetAllMetaDataResultHandler : (SendbirdResult<out Map<String, String>>) -> Unit {
    /**
     * Invoking twice throws IllegalStateException once resumed.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out Map<String, String>>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
