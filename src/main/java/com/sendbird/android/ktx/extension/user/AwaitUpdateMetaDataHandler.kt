/*
 * Resumes a suspended coroutine with an update-metadata result: Success resumes it with its value,
 * which may be null, and Failure throws its exception at the suspension point.
 */
package com.sendbird.android.ktx.extension.user

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** @suppress */
internal class AwaitUpdateMetaDataHandler(private val continuation: CancellableContinuation<Map<String, String>?>) :
    Function1<SendbirdResult<out Map<String, String>?>, Unit> {
    /**
     * A continuation can be resumed only once, so each instance serves a single awaited call.
     */
    override fun invoke(it: SendbirdResult<out Map<String, String>?>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
