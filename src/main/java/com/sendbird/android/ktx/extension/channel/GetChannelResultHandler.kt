/*
 * Turns a two-argument feed channel callback into one SendbirdResult for resultHandler; set both
 * lateinit fields before invoke, which reports exactly one result per call.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError

// Maps a (value, exception) callback onto a SendbirdResult for the result handler.
class GetChannelResultHandler : (FeedChannel?, SendbirdException?) -> Unit {

    lateinit var resultHandler: ResultHandler<FeedChannel>

    lateinit var errorMessage: String

    override fun invoke(feedChannel: FeedChannel?, exception: SendbirdException?) {
        // The exception wins even when a channel also arrived.
        if (exception != null) {
            resultHandler.onResult(SendbirdResult.Failure(exception))
            return
        }

        if (feedChannel != null) {
            resultHandler.onResult(SendbirdResult.Success(feedChannel))
            return
        }


        // With both arguments null, the Failure carries unknownError built from errorMessage.
        resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
    }
}
