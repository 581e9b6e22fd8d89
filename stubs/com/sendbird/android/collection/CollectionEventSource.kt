// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.collection

/**
 * Why a collection tells its handler of a change.
 */
enum class CollectionEventSource {
    /** A message of this device was created and waits for the server. */
    LOCAL_MESSAGE_PENDING_CREATED,

    /** A message of this device was refused or could not be sent. */
    LOCAL_MESSAGE_FAILED,

    /** A failed message was dropped on this device. */
    LOCAL_MESSAGE_CANCELED,

    /** The server stored a message sent from this device. */
    EVENT_MESSAGE_SENT,

    /** Another member's message arrived. */
    EVENT_MESSAGE_RECEIVED,

    /** A stored message was deleted. */
    EVENT_MESSAGE_DELETED,

    /** Channel properties (frozen, muted members, members) changed. */
    EVENT_CHANNEL_CHANGED,

    /** A member started or stopped typing. */
    EVENT_TYPING_STATUS_UPDATED,

    /** A member read the channel. */
    EVENT_READ_RECEIPT_UPDATED,
}
