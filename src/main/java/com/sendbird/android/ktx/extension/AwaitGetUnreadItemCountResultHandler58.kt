package com.sendbird.android.ktx.extension

import com.sendbird.android.UnreadItemKey
import com.sendbird.android.ktx.SendbirdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AwaitGetUnreadItemCountResultHandler58 : Function1<SendbirdResult<Map<UnreadItemKey, Int>>, Unit> {
    override fun invoke(it: SendbirdResult<Map<UnreadItemKey, Int>>) {
        when (it) {
            is SendbirdResult.Success -> resultContinuation.resume(it.value)
            is SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    /**
     * One handler instance serves one suspension. The continuation is single-use, and resuming it
     * twice throws IllegalStateException.
     */
    lateinit var resultContinuation: CancellableContinuation<Map<UnreadItemKey, Int>>
}
