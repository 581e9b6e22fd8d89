package com.sendbird.android.ktx

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the given continuation with the value of a [SendbirdResult.Success],
 * or with the exception of a [SendbirdResult.Failure].
 */
class ContinueFromResultHandlerLambda<T>(
    private val continuation: CancellableContinuation<T>
) : (SendbirdResult<T>) -> Unit {
    /**
     * Call at most once: resuming an already-resumed continuation throws IllegalStateException,
     * and a resume after cancellation is ignored.
     */
    override fun invoke(it: SendbirdResult<T>) =
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
}
