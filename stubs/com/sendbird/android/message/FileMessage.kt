// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.message

import com.sendbird.android.user.User

/**
 * A file message. The stand-in uploads nothing: url is where the file already is (a file: uri for
 * files sent from this device). plainUrl is the same url, as the stand-in needs no auth.
 */
class FileMessage internal constructor(
    channelUrl: String,
    messageId: Long,
    requestId: String,
    createdAt: Long,
    sender: User?,
    customType: String,
    sendingStatus: SendingStatus,
    val url: String,
    val name: String,
    val type: String,
    val thumbnails: List<Thumbnail>,
) : BaseMessage(channelUrl, messageId, requestId, "", createdAt, sender, customType, sendingStatus) {
    val plainUrl: String
        get() = url
}

/**
 * Size of an image file message, in pixels.
 */
class Thumbnail internal constructor(val realWidth: Int, val realHeight: Int)
