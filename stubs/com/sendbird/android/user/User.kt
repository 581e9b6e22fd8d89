// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.user

/**
 * A chat user as the stand-in server knows it.
 */
class User internal constructor(
    val userId: String,
    val nickname: String,
    val profileUrl: String,
)
