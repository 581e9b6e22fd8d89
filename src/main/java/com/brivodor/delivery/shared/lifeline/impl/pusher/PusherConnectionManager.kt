/*
 * Keeps one Pusher connection open while the user session is authenticated and exposes its state
 * as a shared flow. Each authenticated session starts a callback flow that binds a listener,
 * connects, and turns connection state changes into Ready or NotReady values. A disconnect ends
 * that flow with an exception, and after a delay plus restored network the flow is run again,
 * reconnecting from scratch. Cancelling the flow, for a new session or a logout, unbinds the
 * listener and disconnects. The shared upstream stops 5 seconds after the last collector leaves,
 * and failures are thrown to collectors through getOrThrow.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.lifeline.api.UnexpectedConnectionException
import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.coroutines.emitAfter
import com.brivodor.delivery.shared.tools.coroutines.shareResultIn
import com.pusher.client.Pusher
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * Manages the Pusher connection
 *
 * Automatically opens and closes the pusher connection when subscription count changes
 */
internal class PusherConnectionManager(
    private val pusher: Pusher,
    scope: AppScope,
    private val connectivityTracker: ConnectivityTracker,
    sessionProvider: UserSessionProvider,
) {

    /**
     * Collectors share one upstream and the last value is replayed to each new collector.
     */
    val socketState: Flow<PusherConnectionState>

    init {
        // This logging listener is bound once and never unbound, so it logs every transition
        // across all reconnects.
        logPusherStateChanges()

        socketState = sessionProvider.session
            .flatMapLatest { session ->
                when (session) {
                    // flatMapLatest cancels the running connection flow here, which runs its
                    // awaitClose block and disconnects.
                    SessionState.NotAuthenticated -> {
                        emptyFlow()
                    }
                    is SessionState.Authenticated -> {
                        pusherConnection()
                    }
                }
            }
            .shareResultIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(5000L),
                replay = 1
            )
            .map { it.getOrThrow() }
    }

    /**
     * Keeps a pusher connection alive until the flow is cancelled
     */
    private fun pusherConnection(): Flow<PusherConnectionState> =
        callbackFlow {
            Timber.d("Initiating new pusher connection")

            val listener = object : ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) {
                    // Callbacks can still arrive after the producer scope is closed, so they are
                    // ignored rather than sent to a closed channel.
                    if (!isActive) return

                    when (change.currentState) {
                        ConnectionState.CONNECTED -> {
                            // Direct send to not suspend since we're in CallbackFlow
                            trySendBlocking(PusherConnectionState.Ready(pusher))
                        }
                        // Closing with this cause runs awaitClose, then retryWhen re-collects the
                        // whole callbackFlow, so a fresh listener is bound and connect is called
                        // again.
                        ConnectionState.DISCONNECTED -> {
                            // Close will be picked up by the error handler: attemptRecovery()
                            close(
                                cause = PusherDisconnectedException()
                            )
                        }
                        else -> {
                            // Every state other than CONNECTED and DISCONNECTED reports NotReady.
                            trySendBlocking(PusherConnectionState.NotReady)
                        }
                    }
                }

                // Errors are only logged and do not end the flow; only a DISCONNECTED state
                // triggers recovery.
                override fun onError(message: String, code: String?, e: Exception?) {
                    Timber.d(
                        PusherConnectionException(code, message, e),
                        "pusherConnection:onError: code: $code - $message"
                    )
                }
            }

            // The listener is bound before connect so that the first state change is not missed.
            pusher.connection.bind(ConnectionState.ALL, listener)
            pusher.connect()

            // Unbinding keeps a listener from an earlier attempt from reacting to the next
            // connection's events.
            awaitClose {
                Timber.d("Pusher connection was cancelled. Disconnecting...")
                pusher.connection.unbind(ConnectionState.ALL, listener)
                pusher.disconnect()
            }
        }
            .attemptRecovery()
            .catch { throw UnexpectedConnectionException(it) }
            .onEach { Timber.d("Connection state is now $it") }

    private fun ConnectivityTracker.waitForConnectivity() =
        networkStatus
            .filter {
                // MaybeConnected is treated as enough connectivity to try reconnecting.
                it == ConnectivityTracker.ConnectivityStatus.Connected ||
                    it == ConnectivityTracker.ConnectivityStatus.MaybeConnected
            }
            .take(1)
            .map { Unit }

    /**
     * Waits for internet connectivity and the delay, then retries
     */
    private fun Flow<PusherConnectionState>.attemptRecovery() =
        retryWhen { cause, _ ->
            when (cause) {
                is PusherDisconnectedException -> {
                    // Only disconnects are retried; any other cause stops the retry and reaches
                    // catch, where it is wrapped in UnexpectedConnectionException.
                    retryWithConnectivityAfter(5000L)
                }
                else -> false
            }
        }

    private fun logPusherStateChanges() {
        pusher.connection.bind(ConnectionState.ALL, object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                Timber.d(
                    "pusher:onConnectionStateChange: ${change.previousState} -> ${change.currentState}"
                )
            }

            override fun onError(message: String?, code: String?, e: Exception?) {}
        })
    }

    /**
     * combine waits for both sources before emitting, so this returns after the later of the delay
     * and restored connectivity. For example, if the network returns at 2 s it resumes at 5 s, and
     * if it returns at 8 s it resumes at 8 s. Retries are not counted and are not limited.
     */
    private suspend fun retryWithConnectivityAfter(millis: Long): Boolean =
        with(FlowX) {
            combine(
                emitAfter(millis),
                connectivityTracker.waitForConnectivity()
            ) { _, _ ->
                true
            }.first()
        }
}
