/*
 * Resumes a suspended coroutine with a SendbirdResult holding a list of RestrictedUser: Success
 * resumes it with the list, and Failure throws its exception at the suspension point.
 */
package com.sendbird.android.ktx.extension.user.query

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.user.RestrictedUser
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** @suppress */
internal class BannedUserListAwaitNextHandler(private val continuation: CancellableContinuation<List<RestrictedUser>>) :
    Function1<SendbirdResult<out List<RestrictedUser>>, Unit> {
    /**
     * A continuation can be resumed only once, so each instance serves a single awaited call.
     */
    override fun invoke(it: SendbirdResult<out List<RestrictedUser>>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
