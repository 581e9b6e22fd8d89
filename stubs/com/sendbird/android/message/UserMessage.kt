// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.message

import com.sendbird.android.user.User

/**
 * A text message. translations maps a language code (such as "es") to the translated text.
 */
class UserMessage internal constructor(
    channelUrl: String,
    messageId: Long,
    requestId: String,
    message: String,
    createdAt: Long,
    sender: User?,
    customType: String,
    sendingStatus: SendingStatus,
    val translations: Map<String, String>,
) : BaseMessage(channelUrl, messageId, requestId, message, createdAt, sender, customType, sendingStatus)
