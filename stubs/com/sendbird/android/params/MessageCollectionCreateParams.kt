// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.params

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.MessageCollectionHandler

/**
 * startingPoint is a timestamp: the collection holds the messages created up to it
 * (Long.MAX_VALUE: all of them) and every message that arrives later.
 */
class MessageCollectionCreateParams(
    val channel: GroupChannel,
    val messageListParams: MessageListParams,
    val startingPoint: Long,
    val messageCollectionHandler: MessageCollectionHandler?,
)
