package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AwaitGetUnreadMessageCountResultHandler : Function1<SendbirdResult<Any?>, Unit> {
    override fun invoke(it: SendbirdResult<Any?>) {
        when (it) {
            is SendbirdResult.Success -> resultContinuation.resume(it.value)
            is SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    /**
     * Assigned by the suspending side before the callback can fire. The handler holds no other
     * state.
     */
    lateinit var resultContinuation: CancellableContinuation<Any?>
}
