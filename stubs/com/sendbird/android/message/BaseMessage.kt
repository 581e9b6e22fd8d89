// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.message

import com.sendbird.android.user.User

/**
 * A message of a channel. messageId is 0 until the server stores the message; requestId ties a
 * pending message to the stored one.
 */
abstract class BaseMessage internal constructor(
    val channelUrl: String,
    val messageId: Long,
    val requestId: String,
    val message: String,
    val createdAt: Long,
    val sender: User?,
    val customType: String,
    sendingStatus: SendingStatus,
) {
    var sendingStatus: SendingStatus = sendingStatus
        internal set
}
