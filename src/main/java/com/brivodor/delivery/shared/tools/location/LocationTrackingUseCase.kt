package com.brivodor.delivery.shared.tools.location

import android.location.Location
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration

class LocationTrackingUseCase(
    private val locationStatusTracker: LocationStatusTracker,
    private val locationTracker: LocationTracker,
    private val locationPermissionTracker: LocationPermissionTracker,
) {

    /**
     * Tracks location thanks to a location status tracker. First checks if the location services
     * are enabled or not. If they are, emits the location feed returned by the given implementation
     * of [LocationTracker], or a result wrapping [LocationPermissionMissing] when the location
     * permission is not granted. Otherwise, emits a result wrapping [LocationServicesDisabled] exception.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(
        minUpdateInterval: Duration,
        minUpdateDistanceMeters: Int,
    ): Flow<Result<Location>> = locationStatusTracker.locationStatusFlow
        .flatMapLatest { status ->
            when (status) {
                // Emits one failure and completes; nothing more arrives until the services status
                // emits again.
                LocationServicesStatus.Disabled -> flowOf(
                    Result.failure(
                        LocationServicesDisabled()
                    )
                )

                // flatMapLatest cancels the permission and location subscription whenever the
                // services status emits again, so a feed never outlives a switch to Disabled.
                LocationServicesStatus.Enabled -> locationPermissionTracker.locationPermissionStatus
                    .transformLatest {
                        // transformLatest cancels the running location feed as soon as the
                        // permission status changes, so a revoked permission stops tracking at
                        // once.
                        if (it) {
                            // catch sits after map, so it only sees exceptions from trackLocation;
                            // after one failure the feed ends until permission or status emits
                            // again.
                            emitAll(
                                locationTracker
                                    .trackLocation(minUpdateInterval, minUpdateDistanceMeters)
                                    .map { location ->
                                        Result.success(location)
                                    }.catch { exception ->
                                        emit(
                                            Result.failure(
                                                UnknownLocationTrackerFailure(
                                                    "Unexpected exception while tracking location",
                                                    exception,
                                                )
                                            )
                                        )
                                    }
                            )
                        } else {
                            // A single failure; tracking resumes only when a later permission
                            // status is true.
                            emitAll(flowOf(Result.failure(LocationPermissionMissing())))
                        }
                    }
            }
        }
}
