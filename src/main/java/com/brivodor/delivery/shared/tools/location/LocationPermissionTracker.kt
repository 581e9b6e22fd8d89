/*
 * Re-reads the location permission level from the Context each time the lifecycle reaches RESUMED.
 * locationPermissionLevel is a cold stream, so it runs once per collector.
 * locationPermissionStatus reduces that stream to whether fine location is granted and shares one
 * upstream collection in appScope.
 */
package com.brivodor.delivery.shared.tools.location

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest

class LocationPermissionTracker(
    context: Context,
    lifecycle: Lifecycle,
    appScope: AppScope
) {

    // Re-checks the permission each time the lifecycle is resumed.
    val locationPermissionLevel: Flow<LocationPermissionLevel> = lifecycle
        .asFlow()
        .filter {
            // asFlow emits the current state first, so a collector that starts while the lifecycle
            // is already resumed gets an immediate check.
            it == Lifecycle.State.RESUMED
        }.mapLatest {
            context.getLocationPermissionLevel()
        }

    /**
     * The upstream stops 5 s after the last subscriber leaves, and its replayed value is dropped
     * at that point. replay = 1 gives late subscribers the latest value while sharing is active.
     */
    val locationPermissionStatus: SharedFlow<Boolean> = with(FlowX) {
        locationPermissionLevel
            .mapLatest {
                // Coarse and denied both map to false, so a change from GRANTED_COARSE to DENIED
                // emits nothing after distinctUntilChanged.
                it == LocationPermissionLevel.GRANTED_FINE
            }.distinctUntilChanged()
            .shareIn(
                appScope,
                SharingStarted.WhileSubscribed(
                    stopTimeoutMillis = 5000L,
                    replayExpirationMillis = 0L,
                ),
                replay = 1
            )
    }
}
