// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.channel.query

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.standin.StandInChatServer

/**
 * The current user's group channels. The stand-in hands out all of them in the first page.
 */
class GroupChannelListQuery internal constructor(private val params: GroupChannelListQueryParams) {
    var hasNext: Boolean = true
        private set

    fun next(handler: (List<GroupChannel>?, SendbirdException?) -> Unit) {
        val me = SendbirdChat.currentUser?.userId
        SendbirdChat.runOnMain {
            if (me == null) {
                handler(null, SendbirdException("Not connected"))
            } else {
                hasNext = false
                handler(StandInChatServer.channelUrlsOf(me, params.includeEmpty, params.order).map { SendbirdChat.groupChannel(it) }, null)
            }
        }
    }
}
