// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.collection

/**
 * The stand-in keeps no local cache, so the cache result is always empty and the API result holds
 * the stored messages.
 */
enum class MessageCollectionInitPolicy {
    CACHE_AND_REPLACE_BY_API,
}
