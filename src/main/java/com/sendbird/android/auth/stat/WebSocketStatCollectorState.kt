/*
 * Follows one WebSocket connection attempt through a chain of immutable states. Each state carries
 * a stat-data record that the next state copies forward and extends. Idle starts an attempt and
 * ConnectionStarted stamps the start time. WsOpened adds the open latency, and the attempt then
 * ends in Connected or ConnectionFailed, with Connected later able to become Disconnected. Each
 * transition returns a new state instead of changing this one, so the caller must keep the
 * returned object. In onStateChanged, ConnectionFailed, Connected and Disconnected report a stat
 * to the collector, and only ConnectionFailed and Disconnected then call initializeState on it.
 */
package com.sendbird.android.auth.stat

import com.sendbird.android.auth.internal.utils.deviceTimestamp
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.exception.SendbirdException
import java.util.UUID

internal interface WebSocketStatCollectorState {
    /**
     * Uses the runtime class, so it gives the concrete subclass name, such as "WsOpened", for the
     * log line in onStateChanged.
     */
    val stateName get() = this::class.java.simpleName

    /**
     * data is null when no earlier attempt fed this state; after a failure or a disconnect it
     * carries the host, the connection id and the trial count.
     */
    class Idle(
        private val data: WebSocketStatData.IdleStatData? = null
    ) : WebSocketStatCollectorState {
        fun toConnectionStarted(
            hostUrl: String,
            isDelayedConnection: Boolean
        ): ConnectionStarted {
            Logger.d("toConnectionStarted(hostUrl: $hostUrl, isDelayedConnection: $isDelayedConnection), data: $data")
            // With no data, a random UUID and trial 1 are used; after ConnectionFailed.toIdle the
            // same id comes back with the raised count, for example trial 2. The delayed flag
            // always comes from the argument, and connectionStartedAt is stamped now because every
            // later latency is measured from it.
            val connectionStartedStatData = WebSocketStatData.ConnectionStartedStatData(
                hostUrl = hostUrl,
                connectionId = data?.connectionId ?: UUID.randomUUID().toString(),
                isDelayedConnection = isDelayedConnection,
                connectionStartedAt = deviceTimestamp,
                accumulatedTrial = data?.accumulatedTrial ?: 1
            )
            return ConnectionStarted(connectionStartedStatData)
        }
    }

    data class ConnectionStarted(
        private val data: WebSocketStatData.ConnectionStartedStatData
    ): WebSocketStatCollectorState {
        fun toWsOpened(dnsLookUpResult: DnsLookUpResult?): WsOpened {
            // Elapsed time from start to open, for example started at 1000 and opened at 1250
            // gives 250.
            val connectionStartedToWebSocketOpenedLatency = deviceTimestamp - data.connectionStartedAt
            val wsOpenedStatData = WebSocketStatData.WsOpenedStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                isDelayedConnection = data.isDelayedConnection,
                connectionStartedAt = data.connectionStartedAt,
                accumulatedTrial = data.accumulatedTrial,
                webSocketOpenedLatency = connectionStartedToWebSocketOpenedLatency,
                dnsLookUpResult = dnsLookUpResult
            )
            return WsOpened(wsOpenedStatData)
        }

        fun toConnectionFailed(
            e: SendbirdException
        ): ConnectionFailed {
            // The socket never opened, so the time until failure is stored as
            // webSocketOpenedLatency and logiReceivedLatency stays null.
            val connectionStartedToConnectionFailedLatency = deviceTimestamp - data.connectionStartedAt
            val connectionFailedStatData = WebSocketStatData.ConnectionFailedStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                isDelayedConnection = data.isDelayedConnection,
                connectionStartedAt = data.connectionStartedAt,
                accumulatedTrial = data.accumulatedTrial,
                webSocketOpenedLatency = connectionStartedToConnectionFailedLatency,
                logiReceivedLatency = null,
                e = e,
            )
            return ConnectionFailed(connectionFailedStatData)
        }
    }

    data class WsOpened(
        private val data: WebSocketStatData.WsOpenedStatData
    ): WebSocketStatCollectorState {
        fun toConnectionFailed(e: SendbirdException): ConnectionFailed {
            // Measured from connection start, not from the socket open, so it includes the open
            // latency: start 1000, open 1250 and failure 1400 give webSocketOpenedLatency 250 and
            // logiReceivedLatency 400.
            val webSocketOpenedToConnectionFailedLatency = deviceTimestamp - data.connectionStartedAt
            val connectionFailedStatData = WebSocketStatData.ConnectionFailedStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                isDelayedConnection = data.isDelayedConnection,
                connectionStartedAt = data.connectionStartedAt,
                accumulatedTrial = data.accumulatedTrial,
                webSocketOpenedLatency = data.webSocketOpenedLatency,
                logiReceivedLatency = webSocketOpenedToConnectionFailedLatency,
                e = e,
            )
            return ConnectionFailed(connectionFailedStatData)
        }

        fun toConnected() : Connected {
            // Also measured from connection start, so it includes the open latency, in the same
            // way as the failure path above.
            val webSocketOpenedToConnectedLatency = deviceTimestamp - data.connectionStartedAt
            val connectedStatData = WebSocketStatData.ConnectedStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                isDelayedConnection = data.isDelayedConnection,
                connectionStartedAt = data.connectionStartedAt,
                accumulatedTrial = data.accumulatedTrial,
                webSocketOpenedLatency = data.webSocketOpenedLatency,
                logiReceivedLatency = webSocketOpenedToConnectedLatency,
                dnsLookUpResult = data.dnsLookUpResult
            )
            return Connected(connectedStatData)
        }
    }

    data class ConnectionFailed(
        private val data: WebSocketStatData.ConnectionFailedStatData
    ): WebSocketStatCollectorState {
        /**
         * Only the host, id, delayed flag and trial count survive; the start time and latencies
         * are dropped, and Idle.toConnectionStarted stamps a fresh start.
         */
        fun toIdle(): Idle {
            // Keep the connection id and accumulate the trial count for the next attempt.
            val idleStatData = WebSocketStatData.IdleStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                isDelayedConnection = data.isDelayedConnection,
                accumulatedTrial = data.accumulatedTrial + 1,
            )
            return Idle(idleStatData)
        }

        /**
         * The stat is built from this state's data and appended before initializeState is called
         * on the collector.
         */
        override fun onStateChanged(webSocketStatCollector: WebSocketStatCollector) {
            super.onStateChanged(webSocketStatCollector)
            val stat = createStat()
            stat?.let {
                webSocketStatCollector.appendStat(it)
            }
            webSocketStatCollector.initializeState()
        }

        private fun createStat(): DefaultStat? {
            // A stat is produced only when both the start time and the recorded latency are
            // positive; a zero latency yields null, and nothing is appended.
            if (data.connectionStartedAt > 0L && data.webSocketOpenedLatency > 0L) {
                return WebSocketConnectionStat(
                    connectionId = data.connectionId,
                    hostUrl = data.hostUrl,
                    isSuccess = false,
                    webSocketOpenedLatency = data.webSocketOpenedLatency,
                    accumulatedTrial = data.accumulatedTrial,
                    logiReceivedLatency = data.logiReceivedLatency,
                    code = data.e.code,
                    message = data.e.message,
                    isDelayedConnection = data.isDelayedConnection
                )
            }
            return null
        }
    }

    data class Connected(
        private val data: WebSocketStatData.ConnectedStatData
    ): WebSocketStatCollectorState {
        /**
         * Only the host, id and delayed flag are carried, together with the close code and reason;
         * the timing, trial and DNS fields are not passed on.
         */
        fun toDisconnected(
            errorCode: Int,
            reason: String
        ): Disconnected {
            val disconnectedStatData = WebSocketStatData.DisconnectedStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                isDelayedConnection = data.isDelayedConnection,
                errorCode = errorCode,
                reason = reason
            )
            return Disconnected(disconnectedStatData)
        }

        /**
         * Unlike ConnectionFailed and Disconnected, this does not call initializeState, so the
         * state stays Connected until toDisconnected is used.
         */
        override fun onStateChanged(webSocketStatCollector: WebSocketStatCollector) {
            super.onStateChanged(webSocketStatCollector)
            val stat = createStat()
            stat?.let {
                webSocketStatCollector.appendStat(it)
            }
        }

        private fun createStat(): DefaultStat? {
            // Same positivity rule as in ConnectionFailed; the stat is marked as a success.
            if (data.connectionStartedAt > 0L && data.webSocketOpenedLatency > 0L) {
                return WebSocketConnectionStat(
                    connectionId = data.connectionId,
                    hostUrl = data.hostUrl,
                    isSuccess = true,
                    webSocketOpenedLatency = data.webSocketOpenedLatency,
                    accumulatedTrial = data.accumulatedTrial,
                    logiReceivedLatency = data.logiReceivedLatency,
                    code = if (data.dnsLookUpResult == DnsLookUpResult.SUCCEEDED_WITH_FALLBACK_DNS) {
                        // The code and the message are set only when DNS succeeded through the
                        // fallback; otherwise both are null.
                        800210
                    } else null,
                    message = if (data.dnsLookUpResult == DnsLookUpResult.SUCCEEDED_WITH_FALLBACK_DNS) {
                        "WebSocket connection succeeded with fallback DNS"
                    } else null,
                    isDelayedConnection = data.isDelayedConnection
                )
            }
            return null
        }
    }

    data class Disconnected(
        private val data: WebSocketStatData.DisconnectedStatData
    ): WebSocketStatCollectorState {
        /**
         * The delayed flag is cleared too, but Idle.toConnectionStarted takes the flag from its
         * own argument and does not read it from this data.
         */
        fun toIdle(): Idle {
            // Start with a new connection id and reset the trial count.
            val idleStatData = WebSocketStatData.IdleStatData(
                hostUrl = data.hostUrl,
                connectionId = UUID.randomUUID().toString(),
                isDelayedConnection = false,
                accumulatedTrial = 1,
            )
            return Idle(idleStatData)
        }

        override fun onStateChanged(webSocketStatCollector: WebSocketStatCollector) {
            super.onStateChanged(webSocketStatCollector)
            // Appended without the positivity check used by the other two states, because a
            // disconnect stat does not depend on timing fields.
            webSocketStatCollector.appendStat(createStat())
            webSocketStatCollector.initializeState()
        }

        /**
         * The trial count is fixed at 1 and the DNS result is null, whatever the connection's own
         * data held.
         */
        private fun createStat(): DefaultStat {
            return WebSocketDisconnectedStat(
                isSilent = false,
                webSocketClosedReasonCode = data.errorCode,
                webSocketClosedReason = data.reason,
                accumulatedTrial = 1,
                dnsLookUpResult = null
            )
        }
    }

    /**
     * The default hook only logs; each overriding state calls super first, so the log line still
     * appears.
     */
    fun onStateChanged(webSocketStatCollector: WebSocketStatCollector) {
        Logger.d("$stateName onStateChanged()")
    }
}
