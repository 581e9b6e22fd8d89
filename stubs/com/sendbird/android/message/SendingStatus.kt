// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.message

/**
 * A message is PENDING until the stand-in server stores it (SUCCEEDED) or refuses it (FAILED).
 */
enum class SendingStatus {
    PENDING,
    FAILED,
    SUCCEEDED,
}
