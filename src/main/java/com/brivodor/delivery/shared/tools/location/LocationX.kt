/*
 * Android Context helpers for location. One throws a LocationPermissionRequiredException when
 * neither fine nor coarse location permission is granted. The other reports whether device
 * location is turned on, using the system LocationManager.
 */
package com.brivodor.delivery.shared.tools.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

fun Context.ensureLocationPermissionGranted() {
    // Check required permissions
    val hasLocationPermission = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    // Either permission is enough, so an app with only coarse access passes this check.
    if (!hasLocationPermission) {
        throw LocationPermissionRequiredException("Location permission is required")
    }
}

fun Context.isLocationEnabled(): Boolean = getLocationManager().isLocationEnabled

/**
 * requireNotNull throws IllegalArgumentException if the system returns no LocationManager, so
 * isLocationEnabled fails instead of answering false.
 */
private fun Context.getLocationManager(): LocationManager =
    requireNotNull(ContextCompat.getSystemService(this, LocationManager::class.java))
