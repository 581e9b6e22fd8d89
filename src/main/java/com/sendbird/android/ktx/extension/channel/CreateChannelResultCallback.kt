/*
 * Bridges a result-callback API into a suspending call. The instance is passed as the callback,
 * and the result it receives resumes the waiting coroutine with either a GroupChannel or an
 * exception.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class CreateChannelResultCallback(
    private val continuation: CancellableContinuation<GroupChannel>,
) : (SendbirdResult<GroupChannel>) -> Unit {
    /**
     * This must run at most once per continuation, because a second resume on the same
     * continuation throws.
     */
    override fun invoke(result: SendbirdResult<GroupChannel>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
