/*
 * Resumes a suspended coroutine from a SendbirdResult that holds muted users as RestrictedUser
 * objects: Success returns the list to the awaiting caller, and Failure makes the await throw the
 * carried exception.
 */
package com.sendbird.android.ktx.extension.user.query

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.user.RestrictedUser
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

private class MutedUserListQueryAwaitNextCallback :
    Function1<SendbirdResult<out List<RestrictedUser>>, Unit> {

    /**
     * Must be assigned before invoke runs, because reading an unset lateinit property throws.
     */
    private lateinit var continuation: CancellableContinuation<List<RestrictedUser>>

    override fun invoke(it: SendbirdResult<out List<RestrictedUser>>) {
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
