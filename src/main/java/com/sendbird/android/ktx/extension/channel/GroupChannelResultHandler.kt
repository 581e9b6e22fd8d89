/*
 * Wraps the callback-based group channel lookup so one ResultHandler gets a SendbirdResult:
 * Success with the channel or Failure with an error.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.ktx.exception.unknownError

fun GroupChannel.Companion.getChannel(channelUrl: String, resultHandler: ResultHandler<GroupChannel>?) {
    // A null resultHandler passes a null callback.
    getChannel(
        channelUrl,
        resultHandler?.let { innerHandler ->
            GroupChannelCallbackHandler { groupChannel, e ->
                when {
                    // An error wins even if a channel also arrives; if both are null, an
                    // unknown-error Failure is sent.
                    e != null -> innerHandler.onResult(SendbirdResult.Failure(e))
                    groupChannel != null -> innerHandler.onResult(SendbirdResult.Success(groupChannel))
                    else -> innerHandler.onResult(SendbirdResult.Failure(unknownError(null)))
                }
            }
        }
    )
}
