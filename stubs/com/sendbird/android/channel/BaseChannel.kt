// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.channel

import android.graphics.BitmapFactory
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.Thumbnail
import com.sendbird.android.message.UserMessage
import com.sendbird.android.standin.StandInChatServer
import java.io.File
import java.util.UUID

/**
 * A channel. Its properties are read from the server each time, so they are always current.
 * Messages are sent through the channel; the message collections of the channel are told of the
 * pending message, then of the stored or failed one, and last the handler.
 */
abstract class BaseChannel internal constructor(val url: String) {
    abstract val channelType: ChannelType

    val name: String
        get() = StandInChatServer.read(url) { it.name }

    val customType: String
        get() = StandInChatServer.read(url) { it.customType }

    /** Free-form channel data; the app keeps JSON here. */
    val data: String
        get() = StandInChatServer.read(url) { it.data }

    /** A frozen channel takes no new messages. */
    val isFrozen: Boolean
        get() = StandInChatServer.read(url) { it.frozen }

    /** Sends a text message and returns it as pending. */
    fun sendUserMessage(message: String, handler: ((BaseMessage?, SendbirdException?) -> Unit)?): UserMessage {
        val pending = UserMessage(url, 0, UUID.randomUUID().toString(), message, System.currentTimeMillis(),
            SendbirdChat.currentUser, "", SendingStatus.PENDING, emptyMap())
        SendbirdChat.send(pending, resend = false, handler = handler)
        return pending
    }

    /**
     * Sends a file of this device and returns it as pending. Nothing is uploaded: the message points at
     * the file itself. An image gets a thumbnail carrying its size.
     */
    fun sendFileMessage(file: File, mimeType: String, handler: ((BaseMessage?, SendbirdException?) -> Unit)?): FileMessage {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (mimeType.startsWith("image")) BitmapFactory.decodeFile(file.path, bounds)
        val thumbnails = if (bounds.outWidth > 0 && bounds.outHeight > 0) listOf(Thumbnail(bounds.outWidth, bounds.outHeight)) else emptyList()
        val pending = FileMessage(url, 0, UUID.randomUUID().toString(), System.currentTimeMillis(),
            SendbirdChat.currentUser, "", SendingStatus.PENDING, file.toURI().toString(), file.name, mimeType, thumbnails)
        SendbirdChat.send(pending, resend = false, handler = handler)
        return pending
    }

    /** Sends a failed message again. */
    fun resendMessage(message: BaseMessage, handler: ((BaseMessage?, SendbirdException?) -> Unit)?) {
        SendbirdChat.send(message, resend = true, handler = handler)
    }

    /** Deletes a stored message of the current user, or drops a failed one from this device. */
    fun deleteMessage(message: BaseMessage, handler: ((SendbirdException?) -> Unit)?) {
        SendbirdChat.delete(message, handler)
    }
}
