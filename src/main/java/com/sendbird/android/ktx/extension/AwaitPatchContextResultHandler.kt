package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AwaitPatchContextResultHandler : Function1<SendbirdResult<String>, Unit> {
    override fun invoke(it: SendbirdResult<String>) {
        // The String from Success is returned to the suspended caller. A Failure is rethrown there
        // instead.
        when (it) {
            is SendbirdResult.Success -> resultContinuation.resume(it.value)
            is SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    lateinit var resultContinuation: CancellableContinuation<String>
}
