/*
 * Bridges a feed channel lookup callback into a suspended coroutine: the caller sets continuation,
 * then invoke resumes it with a possibly null FeedChannel or the failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the awaiting coroutine with the value or the exception of the result.
class AwaitGetChannelResultHandler : (SendbirdResult<FeedChannel?>) -> Unit {

    lateinit var continuation: CancellableContinuation<FeedChannel?>

    override fun invoke(result: SendbirdResult<FeedChannel?>) {
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            // The exception is rethrown at the suspension point of the awaiting coroutine.
            continuation.resumeWithException(result.exception)
        }
    }
}
