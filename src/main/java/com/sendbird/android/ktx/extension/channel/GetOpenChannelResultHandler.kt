/*
 * Converts a nullable (OpenChannel, SendbirdException) callback pair into a SendbirdResult and
 * passes it to the stored ResultHandler. Both fields must be set before invoke runs. Each call
 * sends exactly one result.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError
import kotlin.jvm.internal.Lambda

// Maps a (value, exception) callback to a SendbirdResult; neither present means an unknown error.
class GetOpenChannelResultHandler internal constructor() :
    Lambda<Unit>(0), (OpenChannel?, SendbirdException?) -> Unit {
    /**
     * This message is read only when the callback supplies neither a channel nor an exception.
     */
    internal lateinit var errorMessage: String
    internal lateinit var resultHandler: ResultHandler<OpenChannel>

    override fun invoke(o: OpenChannel?, e: SendbirdException?) {
        // The exception is checked before the channel, so a call such as (channel, exception)
        // gives Failure(exception), not Success.
        if (e != null) {
            resultHandler.onResult(SendbirdResult.Failure(e))
        } else if (o != null) {
            resultHandler.onResult(SendbirdResult.Success(o))
        } else {
            resultHandler.onResult(SendbirdResult.Failure(unknownError(errorMessage)))
        }
    }
}
