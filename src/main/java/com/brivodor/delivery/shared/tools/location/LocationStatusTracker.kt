/*
 * Tracks whether device location services are on and exposes that state as a shared flow. A
 * callbackFlow emits the current state once, then emits the state carried by each
 * location-mode-change broadcast until collection is cancelled, when the receiver is unregistered.
 * Because the flow is shared in the app scope, concurrent collectors share one receiver. Errors
 * are logged and then end the stream.
 */
package com.brivodor.delivery.shared.tools.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

class LocationStatusTracker(
    private val context: Context,
    appScope: AppScope
) {
    /**
     * The upstream starts with the first subscriber and stops 5 seconds after the last one leaves.
     * Replay 1 gives late subscribers the latest status, and a replay expiration of 0 clears that
     * cached status as soon as the upstream stops.
     */
    val locationStatusFlow: SharedFlow<LocationServicesStatus> = with(FlowX) {
        locationAvailabilityFlow()
            .catch { e ->
                Madera.e(tag = "LocationStatusTracker", message = "Error while observing location services status", throwable = e)
            }
            .shareIn(
                scope = appScope,
                started = SharingStarted.WhileSubscribed(5000L, 0L),
                replay = 1
            )
    }

    /**
     * On API 30 and later the broadcast carries the enabled flag as an extra, which counts as
     * false when absent; older versions query the context instead.
     */
    private val Intent.reportedStatus: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getBooleanExtra(LocationManager.EXTRA_LOCATION_ENABLED, false)
        } else {
            context.isLocationEnabled()
        }

    /**
     * Creates a cold flow that emits a location service status, and observe its changes using a
     * [BroadcastReceiver].
     */
    private fun locationAvailabilityFlow(): Flow<LocationServicesStatus> = callbackFlow {
        val initialStatus = context.isLocationEnabled().asLocationServicesStatus
        Madera.d(tag = "LocationStatusTracker", message = "Observing location services status. Initial status: $initialStatus")
        // The current state is sent before registering, so collectors get a value even if no
        // change broadcast ever arrives.
        trySendBlocking(initialStatus)

        val listener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val status = intent.reportedStatus.asLocationServicesStatus
                Madera.d(tag = "LocationStatusTracker", message = "Location services status changed: $status")
                trySendBlocking(status)
            }
        }
        val filter = IntentFilter(LocationManager.MODE_CHANGED_ACTION)

        // On API 33 and later the receiver is registered with RECEIVER_EXPORTED; earlier versions
        // pass no flags.
        context.registerReceiver(
            listener,
            filter,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Context.RECEIVER_EXPORTED
            } else 0
        )
        // Suspends until collection is cancelled, keeping the receiver registered until then;
        // callbackFlow throws if its block returns without this.
        awaitClose {
            context.unregisterReceiver(listener)
            Madera.d(tag = "LocationStatusTracker", message = "Stopped observing location services status")
        }
    }
}
