/*
 * Resumes a coroutine with the String-to-String map of a Success, or throws a Failure's exception
 * into it.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class GetMetaDataResultHandler : (SendbirdResult<out Map<String, String>>) -> Unit {
    /**
     * Needs assigning first; invoke before that throws UninitializedPropertyAccessException.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out Map<String, String>>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
