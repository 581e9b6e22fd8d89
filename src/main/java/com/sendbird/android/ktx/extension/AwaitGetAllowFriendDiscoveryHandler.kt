/*
 * Feeds a Boolean SendbirdResult into a suspended coroutine, resuming it with the value on success
 * or with the Failure's exception otherwise.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitGetAllowFriendDiscoveryHandler : (SendbirdResult<Boolean>) -> Unit {
    lateinit var continuation : CancellableContinuation<Any?>

    override fun invoke(result: SendbirdResult<Boolean>) {
        if (result is SendbirdResult.Success) {
            // Resuming a continuation that was already resumed throws IllegalStateException, so a
            // second invoke on the same handler fails.
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
