/*
 * Resumes a coroutine that is waiting for a GroupChannel once the callback-based request reports
 * back, passing the channel through on Success and the exception on Failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class UpdateChannelResultCallback(
    private val continuation: CancellableContinuation<GroupChannel>,
) : (SendbirdResult<GroupChannel>) -> Unit {
    /**
     * Only one result is allowed per continuation; a repeated call would make the second resume
     * throw.
     */
    override fun invoke(result: SendbirdResult<GroupChannel>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
