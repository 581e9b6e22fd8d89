package com.sendbird.android.ktx

import com.sendbird.android.internal.SendbirdInternal

/**
 * Cancels the API request with the given id, ignoring any failure.
 */
class SuspendCancellableApiRequestLambda(private val cancellationId: String) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Failures of the cancel call are swallowed, so this never throws; e is unused.
        runCatching { SendbirdInternal.cancelApiRequest(cancellationId) }
    }
}
