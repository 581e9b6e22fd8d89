// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.message

/**
 * A message posted by the service itself; it has no sender.
 */
class AdminMessage internal constructor(
    channelUrl: String,
    messageId: Long,
    message: String,
    createdAt: Long,
    customType: String,
) : BaseMessage(channelUrl, messageId, "", message, createdAt, null, customType, SendingStatus.SUCCEEDED)
