/*
 * Builds the shared connectivity stream. A callbackFlow of the device idle state, fed by an
 * initial read and by doze-change broadcasts, is throttled. It is then switched with flatMapLatest
 * either to a constant ConnectivityNotAvailable or to a callbackFlow driven by the default network
 * callback. Each callbackFlow registers its receiver or callback when collected and unregisters it
 * in awaitClose, so registrations exist only while the flow is collected.
 */
package com.brivodor.delivery.shared.tools.connectivity.tracker.impl

import android.content.Context
import android.content.IntentFilter
import android.os.PowerManager

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker
import com.brivodor.delivery.shared.tools.coroutines.FlowX.shareIn
import com.brivodor.delivery.shared.tools.coroutines.throttleLatest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

internal class ConnectivityTrackerImpl(
    private val context: Context,
    scope: CoroutineScope
) : ConnectivityTracker {

    // While the device is in doze mode the network is treated as unavailable
    override val networkStatus: Flow<ConnectivityTracker.ConnectivityStatus> =
        idleState()
            .throttleLatest(THROTTLING_TIME)
            .flatMapLatest { isIdle ->
                if (isIdle) {
                    // Switching to idle cancels the previous connectivityStatus flow, and its
                    // awaitClose unregisters that network callback.
                    flowOf(ConnectivityTracker.ConnectivityStatus.ConnectivityNotAvailable)
                } else {
                    // A new network callback is registered each time the device leaves idle.
                    connectivityStatus()
                }
            }.shareIn(scope, SharingStarted.WhileSubscribed(0L, 0L), 1)

    @get:VisibleForTesting
    internal val isIdle: Boolean
        get() {
            val pm = requireNotNull(ContextCompat.getSystemService(context, PowerManager::class.java))
            // For example, a dozing device on which this app is exempt from battery optimizations
            // gives false, so connectivity is still tracked normally.
            return pm.isDeviceIdleMode && !pm.isIgnoringBatteryOptimizations(context.packageName)
        }

    private fun idleState(): Flow<Boolean> = callbackFlow {
        val receiver = IdleModeReceiver(producerScope = this, tracker = this@ConnectivityTrackerImpl)
        // The current value is sent before the receiver is registered, so collectors get a state
        // without waiting for a broadcast.
        trySend(isIdle)

        val filter = IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)

        context.registerReceiver(receiver, filter)

        awaitClose { context.unregisterReceiver(receiver) }
    }

    @VisibleForTesting
    internal fun connectivityStatus(): Flow<ConnectivityTracker.ConnectivityStatus> = callbackFlow {
        val network = context.connectivityManager.activeNetwork

        // With no active network this emits at once; otherwise the first value comes from the
        // callback.
        if (network == null) {
            trySend(ConnectivityTracker.ConnectivityStatus.ConnectivityNotAvailable)
        }

        val callback = ConnectivityNetworkCallback(producerScope = this)
        context.connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { context.connectivityManager.unregisterNetworkCallback(callback) }
    }

    private companion object {
        /**
         * The window passed to throttleLatest for idle-state changes, 1000 ms.
         */
        private const val THROTTLING_TIME = 1 * 1000L
    }
}
