// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.channel

/** A template to fill into a view variable: its key and its own data variables. */
data class SimpleTemplateData(val key: String, val variables: Map<String, String>)
