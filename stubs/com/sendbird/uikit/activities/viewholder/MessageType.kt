// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.activities.viewholder

/**
 * The row kinds of a message list; a row's view type is the kind's ordinal.
 */
enum class MessageType {
    VIEW_TYPE_USER_MESSAGE_ME,
    VIEW_TYPE_USER_MESSAGE_OTHER,
    VIEW_TYPE_FILE_MESSAGE_ME,
    VIEW_TYPE_FILE_MESSAGE_OTHER,
    VIEW_TYPE_FILE_MESSAGE_IMAGE_ME,
    VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER,
    VIEW_TYPE_FILE_MESSAGE_VIDEO_ME,
    VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER,
    VIEW_TYPE_ADMIN_MESSAGE,
    VIEW_TYPE_TIME_LINE,
    ;

    companion object {
        @JvmStatic
        fun from(viewType: Int): MessageType = entries[viewType]
    }
}
