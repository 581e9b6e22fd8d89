// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.params

class MessageListParams {
    /** When true, message lists are handed out newest first. */
    var reverse: Boolean = false

    /** When set and not empty, only messages whose custom type is listed are loaded. */
    var customTypes: List<String>? = null
}
