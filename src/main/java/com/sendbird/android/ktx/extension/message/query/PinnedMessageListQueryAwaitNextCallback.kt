/*
 * Resumes a suspended coroutine from a pinned-message SendbirdResult, turning the callback into a
 * value the caller can await.
 */
package com.sendbird.android.ktx.extension.message.query

import com.sendbird.android.ktx.SendbirdResult
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class PinnedMessageListQueryAwaitNextCallback(
    private val continuation: CancellableContinuation<List<Any>>
) : (SendbirdResult<List<Any>>) -> Unit {
    override fun invoke(it: SendbirdResult<List<Any>>) {
        when (it) {
            is SendbirdResult.Success -> {
                continuation.resumeWith(Result.success(it.value))
            }
            is SendbirdResult.Failure -> {
                // it.exception is thrown where the caller suspended; invoke must run at most once,
                // because a second resume throws IllegalStateException.
                continuation.resumeWith(Result.failure(it.exception))
            }
        }
    }
}
