/*
 * Describes an API call as a url plus settings with defaults. Unless overridden, a request needs
 * the current user and a session key, waits until connected, auto-refreshes the session, logs, and
 * has no custom headers, dedup data, dedup key or user id.
 */
package com.sendbird.android.auth.network.commands

import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.network.client.SocketEventDedupData

interface ApiRequest {
    val url: String

    val isCurrentUserRequired: Boolean
        get() = true

    val isSessionKeyRequired: Boolean
        get() = true

    val waitUntilConnected: Boolean
        get() = true

    val customHeader: Map<String, String>
        get() = emptyMap()

    val socketEventDedupDataSet: Set<SocketEventDedupData>?
        get() = null

    val okHttpType: OkHttpType
        get() = OkHttpType.DEFAULT

    val logEnabled: Boolean
        get() = true

    val skipApiDedup: Boolean
        get() = false

    val apiDedupKey: String?
        get() = null

    val currentUserId: String?
        get() = null

    val autoRefreshSession: Boolean
        get() = true
}
