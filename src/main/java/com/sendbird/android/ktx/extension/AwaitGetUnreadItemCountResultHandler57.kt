package com.sendbird.android.ktx.extension

import com.sendbird.android.UnreadItemKey
import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Success hands the map to the caller as is. An empty map is a normal result, not a failure.
 */
class AwaitGetUnreadItemCountResultHandler57 : Function1<SendbirdResult<Map<UnreadItemKey, Int>>, Unit> {
    override fun invoke(it: SendbirdResult<Map<UnreadItemKey, Int>>) {
        when (it) {
            is SendbirdResult.Success -> resultContinuation.resume(it.value)
            is SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    lateinit var resultContinuation: CancellableContinuation<Map<UnreadItemKey, Int>>
}
