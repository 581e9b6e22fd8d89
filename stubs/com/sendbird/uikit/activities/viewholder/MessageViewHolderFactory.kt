// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.activities.viewholder

import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.uikit.activities.adapter.TimelineMessage

object MessageViewHolderFactory {
    /** The row kind of a message; "me" is a message whose sender is the connected user. */
    @JvmStatic
    fun getMessageType(message: BaseMessage): MessageType {
        val mine = message.sender != null && message.sender?.userId == SendbirdChat.currentUser?.userId
        return when {
            message is TimelineMessage -> MessageType.VIEW_TYPE_TIME_LINE
            message is AdminMessage -> MessageType.VIEW_TYPE_ADMIN_MESSAGE
            message is FileMessage && message.type.startsWith("image") ->
                if (mine) MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_ME else MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER
            message is FileMessage && message.type.startsWith("video") ->
                if (mine) MessageType.VIEW_TYPE_FILE_MESSAGE_VIDEO_ME else MessageType.VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER
            message is FileMessage -> if (mine) MessageType.VIEW_TYPE_FILE_MESSAGE_ME else MessageType.VIEW_TYPE_FILE_MESSAGE_OTHER
            else -> if (mine) MessageType.VIEW_TYPE_USER_MESSAGE_ME else MessageType.VIEW_TYPE_USER_MESSAGE_OTHER
        }
    }
}
