package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AwaitGetTotalUnreadChannelCountResultHandler : Function1<SendbirdResult<Int>, Unit> {
    override fun invoke(it: SendbirdResult<Int>) {
        // A Failure reaches the suspended caller as a thrown exception, not as a returned value.
        when (it) {
            is SendbirdResult.Success -> resultContinuation.resume(it.value)
            is SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    lateinit var resultContinuation: CancellableContinuation<Int>
}
