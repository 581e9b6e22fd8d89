/*
 * Builds a RealtimeMessage from the event's name and channel, plus the sent time and payload
 * decoded from its JSON data by the pusher's parser; decoding errors are logged and turned into
 * null.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.lifeline.api.RealtimeMessage
import com.pusher.client.channel.PusherEvent
import com.squareup.moshi.JsonDataException
import java.io.IOException
import timber.log.Timber

// Converts a raw Pusher event into a RealtimeMessage; returns null when the payload cannot be parsed.
class IncomingParser(private val pusher: LifelinePusherImpl, private val event: PusherEvent) {
    fun parse(): RealtimeMessage? = try {
        // A null decode result makes requireNotNull throw IllegalArgumentException, which neither
        // catch block handles, so it propagates to the caller.
        val dto = requireNotNull(pusher.parser.fromJson(event.data))
        RealtimeMessage(
            event.eventName,
            dto.sentAt,
            event.channelName,
            dto.payload,
        )
    } catch (exception: IOException) {
        Timber.e(exception, "This error should never happen in this context!")
        null
    } catch (exception: JsonDataException) {
        Timber.e(InvalidPusherMessageException(exception), "Failed to parse message data. Dropping ")
        null
    }
}
