/*
 * Lets a coroutine await one load of earlier messages by resuming its continuation from the
 * SendbirdResult given to invoke.
 */
package com.sendbird.android.ktx.extension.message.query

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class PreviousMessageListQueryAwaitLoadCallback(
    private val continuation: CancellableContinuation<List<BaseMessage>>
) : (SendbirdResult<List<BaseMessage>>) -> Unit {
    override fun invoke(it: SendbirdResult<List<BaseMessage>>) {
        when (it) {
            is SendbirdResult.Success -> {
                // Success hands the loaded list back as the return value of the suspended call.
                continuation.resumeWith(Result.success(it.value))
            }
            is SendbirdResult.Failure -> {
                // Failure throws it.exception at the suspension point; because a continuation can
                // resume only once, invoke must not run twice for the same continuation.
                continuation.resumeWith(Result.failure(it.exception))
            }
        }
    }
}
