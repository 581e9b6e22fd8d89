package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AwaitGetWeeklyDoNotDisturbResultHandler83 : Function1<SendbirdResult<Any?>, Unit> {
    override fun invoke(it: SendbirdResult<Any?>) {
        when (it) {
            is SendbirdResult.Success -> resultContinuation.resume(it.value)
            is SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    /**
     * Left uninitialized on construction. invoke throws UninitializedPropertyAccessException if
     * the callback fires before this is assigned.
     */
    lateinit var resultContinuation: CancellableContinuation<Any?>
}
