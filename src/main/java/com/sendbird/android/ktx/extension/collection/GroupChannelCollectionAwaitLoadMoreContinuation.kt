/*
 * Suspends a coroutine on loading more channels of a group channel collection, resuming it with
 * the channel list on Success or throwing the exception on Failure.
 */
package com.sendbird.android.ktx.extension.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class GroupChannelCollectionAwaitLoadMoreContinuation(
    private val continuation: CancellableContinuation<List<GroupChannel>>
) : (SendbirdResult<List<GroupChannel>>) -> Unit {
    override operator fun invoke(it: SendbirdResult<List<GroupChannel>>) {
        // Must be invoked once at most, since resuming a continuation again throws
        // IllegalStateException.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
