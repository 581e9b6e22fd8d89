/*
 * Turns a callback that receives a SendbirdResult holding a list of users into a resumed
 * coroutine, handing over the list on success or throwing the failure's exception.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.user.User
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitAddFriendsHandler : (SendbirdResult<List<User>>) -> Unit {
    /**
     * Must be assigned before invoke runs, because reading an unset lateinit property throws.
     */
    lateinit var continuation : CancellableContinuation<Any?>

    override fun invoke(result: SendbirdResult<List<User>>) {
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
