/*
 * Resumes the held continuation with a String-to-String map on Success, or with the exception on
 * Failure so the awaiting call throws.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class UpdateMetaDataResultHandler : (SendbirdResult<out Map<String, String>>) -> Unit {
    /**
     * Set before invoke, as it is lateinit.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out Map<String, String>>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
