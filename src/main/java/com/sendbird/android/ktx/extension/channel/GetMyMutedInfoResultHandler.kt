/*
 * Completes a suspended coroutine from an untyped SendbirdResult, returning a Success value as
 * Any? or throwing a Failure's exception.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class GetMyMutedInfoResultHandler : (SendbirdResult<Any>) -> Unit {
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
