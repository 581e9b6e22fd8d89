/*
 * Plain data holders describe successive stages of a WebSocket connection attempt, each adding
 * fields to the stage before: start time, then open latency and DNS result, then logi latency, or
 * an error on failure. All six share hostUrl, connectionId and isDelayedConnection.
 */
package com.sendbird.android.auth.stat

import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.exception.SendbirdException

class WebSocketStatData {
    data class IdleStatData(
        val hostUrl: String,
        val connectionId: String,
        val isDelayedConnection: Boolean,
        val accumulatedTrial: Int
    )

    data class ConnectionStartedStatData(
        val hostUrl: String,
        val connectionId: String,
        val isDelayedConnection: Boolean,
        val connectionStartedAt: Long,
        val accumulatedTrial: Int
    )

    data class WsOpenedStatData(
        val hostUrl: String,
        val connectionId: String,
        val isDelayedConnection: Boolean,
        val connectionStartedAt: Long,
        val accumulatedTrial: Int,
        val webSocketOpenedLatency: Long,
        val dnsLookUpResult: DnsLookUpResult?
    )

    /**
     * Carries the same fields as WsOpenedStatData plus a non-null logiReceivedLatency.
     */
    data class ConnectedStatData(
        val hostUrl: String,
        val connectionId: String,
        val isDelayedConnection: Boolean,
        val connectionStartedAt: Long,
        val accumulatedTrial: Int,
        val webSocketOpenedLatency: Long,
        val logiReceivedLatency: Long,
        val dnsLookUpResult: DnsLookUpResult?
    )

    /**
     * Unlike the other five classes, this has no start time or trial count, only an error code and
     * reason.
     */
    data class DisconnectedStatData(
        val hostUrl: String,
        val connectionId: String,
        val isDelayedConnection: Boolean,
        val errorCode: Int,
        val reason: String
    )

    /**
     * Here logiReceivedLatency is nullable and no DNS result is kept.
     */
    data class ConnectionFailedStatData(
        val hostUrl: String,
        val connectionId: String,
        val isDelayedConnection: Boolean,
        val connectionStartedAt: Long,
        val accumulatedTrial: Int,
        val webSocketOpenedLatency: Long,
        val logiReceivedLatency: Long?,
        val e: SendbirdException
    )
}
