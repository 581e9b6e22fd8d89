package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AwaitGetTotalUnreadNotificationCountResultHandler : Function1<SendbirdResult<Int>, Unit> {
    override fun invoke(it: SendbirdResult<Int>) {
        // If the waiting coroutine was already cancelled, either resume here is dropped and the
        // result is lost.
        when (it) {
            is SendbirdResult.Success -> resultContinuation.resume(it.value)
            is SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    lateinit var resultContinuation: CancellableContinuation<Int>
}
