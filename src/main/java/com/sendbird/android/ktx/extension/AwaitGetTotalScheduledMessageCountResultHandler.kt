package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AwaitGetTotalScheduledMessageCountResultHandler : Function1<SendbirdResult<Int>, Unit> {
    override fun invoke(it: SendbirdResult<Int>) {
        // Each handler resumes its continuation once. A second invoke would resume an
        // already-resumed continuation and throw.
        when (it) {
            is SendbirdResult.Success -> resultContinuation.resume(it.value)
            is SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    lateinit var resultContinuation: CancellableContinuation<Int>
}
