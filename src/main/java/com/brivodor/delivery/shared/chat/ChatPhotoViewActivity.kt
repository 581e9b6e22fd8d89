/*
 * Builds the intent for the Sendbird photo viewer from an image file message. The message's IDs,
 * file name, URLs, MIME type, creation time and sender go into extras under fixed string keys,
 * along with the channel type.
 */
package com.brivodor.delivery.shared.chat

import android.content.Context
import android.content.Intent
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.message.FileMessage
import com.sendbird.uikit.activities.PhotoViewActivity

class ChatPhotoViewActivity : PhotoViewActivity() {
    companion object {
        fun newIntent(context: Context, channelType: ChannelType, message: FileMessage): Intent{
            return Intent(context, PhotoViewActivity::class.java).apply {
                putExtra("KEY_MESSAGE_ID", message.messageId)
                putExtra("KEY_MESSAGE_FILENAME", message.name)
                putExtra("KEY_CHANNEL_URL", message.channelUrl)
                putExtra("KEY_IMAGE_URL", message.url)
                putExtra("KEY_IMAGE_PLAIN_URL", message.plainUrl)
                putExtra("KEY_REQUEST_ID", message.requestId)
                putExtra("KEY_MESSAGE_MIMETYPE", message.type)
                putExtra("KEY_MESSAGE_CREATEDAT", message.createdAt)
                // With no sender, the ID extra is 0 and the name extra is null.
                putExtra("KEY_SENDER_ID", if (message.sender == null) 0 else message.sender?.userId)
                putExtra("KEY_MESSAGE_SENDER_NAME", if (message.sender == null) null else message.sender?.nickname)
                putExtra("KEY_CHANNEL_TYPE", channelType)
                // The viewer is told the message cannot be deleted.
                putExtra("KEY_DELETABLE_MESSAGE", false)
            }
        }
    }
}
