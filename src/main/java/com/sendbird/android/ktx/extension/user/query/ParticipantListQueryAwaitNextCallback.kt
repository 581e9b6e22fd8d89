/*
 * Resumes a suspended coroutine from a SendbirdResult that holds a participant User list: Success
 * returns the list from the await, and Failure makes the await throw the carried exception.
 */
package com.sendbird.android.ktx.extension.user.query

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.user.User
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

private class ParticipantListQueryAwaitNextCallback :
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
