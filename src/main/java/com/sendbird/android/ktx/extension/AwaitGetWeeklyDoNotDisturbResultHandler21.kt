package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AwaitGetWeeklyDoNotDisturbResultHandler21 : Function1<SendbirdResult<Any?>, Unit> {
    override fun invoke(it: SendbirdResult<Any?>) {
        // Failure resumes with the carried exception, so the suspended caller sees it thrown at
        // its await point.
        when (it) {
            is SendbirdResult.Success -> resultContinuation.resume(it.value)
            is SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    lateinit var resultContinuation: CancellableContinuation<Any?>
}
