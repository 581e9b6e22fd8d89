/*
 * Resumes a suspended coroutine from a SendbirdResult that holds an operator User list: Success
 * hands the list back to the awaiting caller, and Failure makes the await throw the carried
 * exception.
 */
package com.sendbird.android.ktx.extension.user.query

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.user.User
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

private class OperatorListQueryAwaitNextCallback :
    Function1<SendbirdResult<out List<User>>, Unit> {

    private lateinit var continuation: CancellableContinuation<List<User>>

    override fun invoke(it: SendbirdResult<out List<User>>) {
        when (it) {
            is SendbirdResult.Success -> {
                continuation.resumeWith(Result.success(it.value))
            }
            is SendbirdResult.Failure -> {
                continuation.resumeWithException(it.exception)
            }
        }
    }
}
