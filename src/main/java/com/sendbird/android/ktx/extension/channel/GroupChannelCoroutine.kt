package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.SendbirdInternal
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Similar to [GroupChannel.getChannel].
 *
 * @param channelUrl URL that represents the channel.
 * @return A [GroupChannel] instance specified by [channelUrl].
 */
public suspend fun com.sendbird.android.channel.GroupChannel.Companion.awaitGetChannel(channelUrl: String): com.sendbird.android.channel.GroupChannel {
    // Suspends until getChannel's handler runs. The handler resumes exactly once, with either the
    // channel or the failure's exception.
    return suspendCancellableCoroutine { continuation ->
        val requestId = UUID.randomUUID().toString()
        try {
            // Set before getChannel is called so that the request can later be cancelled by
            // requestId. A throw here is swallowed and the fetch still runs.
            SendbirdInternal.setApiRequestCancellationId(requestId)
        } catch (ignored: Throwable) {
            // Tagging the request for cancellation is best-effort.
        }
        getChannel(channelUrl, ResultHandler { result ->
            when (result) {
                is SendbirdResult.Success -> continuation.resume(result.value)
                is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
            }
        })
        // Cancels the request tagged with requestId when the coroutine is cancelled.
        continuation.invokeOnCancellation { SendbirdInternal.cancelApiRequest(requestId) }
    }
}
