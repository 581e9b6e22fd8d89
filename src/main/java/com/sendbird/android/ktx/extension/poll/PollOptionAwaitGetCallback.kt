/*
 * Lets a coroutine await a single poll option by resuming its continuation from the SendbirdResult
 * passed to invoke.
 */
package com.sendbird.android.ktx.extension.poll

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.poll.PollOption
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class PollOptionAwaitGetCallback(
    private val continuation: CancellableContinuation<PollOption>
) : (SendbirdResult<PollOption>) -> Unit {
    override fun invoke(it: SendbirdResult<PollOption>) {
        when(it) {
            is SendbirdResult.Success -> {
                // Success makes the suspended call return this PollOption.
                continuation.resumeWith(Result.success(it.value))
            }
            is SendbirdResult.Failure -> {
                // Failure throws it.exception at the suspension point; invoke must run at most
                // once, because resuming again throws IllegalStateException.
                continuation.resumeWith(Result.failure(it.exception))
            }
        }
    }
}
