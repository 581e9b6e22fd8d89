/*
 * Resumes a waiting coroutine from a callback that delivers a SendbirdResult of one User, passing
 * the user on success and the exception on failure.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.user.User
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitBlockUserHandler : (SendbirdResult<User>) -> Unit {
    lateinit var continuation : CancellableContinuation<Any?>

    override fun invoke(result: SendbirdResult<User>) {
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            // The exception is rethrown at the suspension point of the coroutine waiting on this
            // continuation.
            continuation.resumeWithException(result.exception)
        }
    }
}
