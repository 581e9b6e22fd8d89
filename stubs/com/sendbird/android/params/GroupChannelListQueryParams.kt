// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.params

import com.sendbird.android.channel.query.GroupChannelListQueryOrder

class GroupChannelListQueryParams {
    /** When false, channels without messages are left out. */
    var includeEmpty: Boolean = false
    var order: GroupChannelListQueryOrder = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
}
