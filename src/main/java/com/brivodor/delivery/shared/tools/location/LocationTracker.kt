package com.brivodor.delivery.shared.tools.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration

class LocationTracker(private val context: Context) {

    /**
     * Lazy, so the client is created on the first tracking request rather than at construction.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }
    /**
     * Creates a cold flow that emits location updates as [Location]s.
     *
     * @param minUpdateInterval minimum update interval.
     * @param minUpdateDistanceMeters minimum update in meters.
     *
     * @throws [LocationConnectionException] if service fails to connect.
     */
    fun trackLocation(
        minUpdateInterval: Duration,
        minUpdateDistanceMeters: Int
    ): Flow<Location> = trackLocation(minUpdateInterval, minUpdateDistanceMeters.toFloat())

    /**
     * Creates a cold flow that emits location updates as [Location]s.
     *
     * @param minUpdateInterval minimum update interval.
     * @param minUpdateDistanceMeters minimum update in meters.
     *
     * @throws [LocationConnectionException] if service fails to connect.
     */
    fun trackLocation(
        minUpdateInterval: Duration,
        minUpdateDistanceMeters: Float
    ): Flow<Location> = callbackFlow {
        // The base interval equals the minimum interval, so update frequency is bounded only by the
        // minimum interval and distance. For example, 5.seconds gives 5000 ms.
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            minUpdateInterval.inWholeMilliseconds
        )
            .setMinUpdateIntervalMillis(minUpdateInterval.inWholeMilliseconds)
            .setMinUpdateDistanceMeters(minUpdateDistanceMeters)
            .build()

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the newest location of a batch is emitted. Results without one are skipped.
                locationResult.lastLocation?.let { location ->
                    trySendBlocking(location)
                }
            }
        }

        // Suspends until the request is acknowledged. A failure throws here, which closes the flow
        // before awaitClose is reached.
        requestLocationUpdates(
            fusedLocationProviderClient,
            locationRequest,
            locationCallback
        )

        // Stops updates when the collector cancels.
        awaitClose { fusedLocationProviderClient.removeLocationUpdates(locationCallback) }
    }

    /**
     * Invoke [FusedLocationProviderClient.requestLocationUpdates] using the given parameters. If
     * connecting to the Fused Location Provider fails,
     * a [LocationConnectionException] will be thrown.
     *
     * @throws [LocationConnectionException] if service fails to connect.
     */
    @SuppressLint("MissingPermission")
    private suspend fun requestLocationUpdates(
        client: FusedLocationProviderClient,
        locationRequest: LocationRequest,
        locationCallback: LocationCallback,
    ) {

        suspendCoroutine { continuation ->
            context.ensureLocationPermissionGranted()
            client.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            ).addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    continuation.resumeWithException(
                        LocationConnectionException(
                            message = "Fused Location Provider failed to connect.",
                            cause = task.exception
                        )
                    )
                }
                if (task.isSuccessful) {
                    continuation.resume(Unit)
                }
            }
        }
    }
}
