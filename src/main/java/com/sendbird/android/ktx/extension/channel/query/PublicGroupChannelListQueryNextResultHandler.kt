/*
 * Folds a callback's nullable channel list and nullable exception into one SendbirdResult, and
 * passes it to the wrapped ResultHandler, so each invocation reports exactly one outcome.
 */
package com.sendbird.android.ktx.extension.channel.query

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError

internal class PublicGroupChannelListQueryNextResultHandler(
    private val errorMessage: String,
    private val resultHandler: ResultHandler<List<GroupChannel>>
) : (List<GroupChannel>?, SendbirdException?) -> Unit {
    override operator fun invoke(channels: List<GroupChannel>?, exception: SendbirdException?) {
        // The exception is checked first, so (channels, exception) with both set yields Failure
        // and the channels are dropped.
        when {
            exception != null -> resultHandler.onResult(SendbirdResult.Failure(exception))
            // An empty list is still non-null and counts as Success; only the case where both are
            // null reaches the else branch.
            channels != null -> resultHandler.onResult(SendbirdResult.Success(channels))
            else -> resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
