package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Typed Any? so that a null success value passes straight through to the suspended caller.
 */
class AwaitGetTotalUnreadMessageCountResultHandler : Function1<SendbirdResult<Any?>, Unit> {
    override fun invoke(it: SendbirdResult<Any?>) {
        when (it) {
            is SendbirdResult.Success -> resultContinuation.resume(it.value)
            is SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    lateinit var resultContinuation: CancellableContinuation<Any?>
}
