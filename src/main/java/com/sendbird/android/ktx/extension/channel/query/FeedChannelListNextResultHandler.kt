/*
 * Converts a nullable (List<FeedChannel>, SendbirdException) callback pair into a SendbirdResult
 * and passes it to the stored ResultHandler. Both fields must be set before invoke runs. Each call
 * sends exactly one result.
 */
package com.sendbird.android.ktx.extension.channel.query

import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError
import kotlin.jvm.internal.Lambda

// Maps a (value, exception) callback to a SendbirdResult; neither present means an unknown error.
class FeedChannelListNextResultHandler internal constructor() :
    Lambda<Unit>(0), (List<FeedChannel>?, SendbirdException?) -> Unit {
    /**
     * This message is read only when the callback supplies neither a list nor an exception.
     */
    internal lateinit var errorMessage: String
    internal lateinit var resultHandler: ResultHandler<List<FeedChannel>>

    override fun invoke(o: List<FeedChannel>?, e: SendbirdException?) {
        // The exception is checked first, so (list, exception) gives Failure(exception). An empty
        // list is not null, so (emptyList, null) gives Success(emptyList), not the unknown error.
        if (e != null) {
            resultHandler.onResult(SendbirdResult.Failure(e))
        } else if (o != null) {
            resultHandler.onResult(SendbirdResult.Success(o))
        } else {
            resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
