/*
 * Reads the app's location permission grants from a Context and collapses them into a single
 * LocationPermissionLevel.
 */
@file:JvmName("LocationPermissionTrackerKt")

package com.brivodor.delivery.shared.tools.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

private fun Context.isPermissionGranted(
    permission: String
): Boolean {
    // True only when checkSelfPermission reports PERMISSION_GRANTED for the given permission.
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) ==
        PackageManager.PERMISSION_GRANTED
}

internal fun Context.getLocationPermissionLevel(): LocationPermissionLevel {
    val fineLocation = isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    val coarseLocation = isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    // Fine wins when both permissions are granted. Coarse alone gives GRANTED_COARSE, and neither
    // gives DENIED.
    return when {
        fineLocation -> LocationPermissionLevel.GRANTED_FINE
        coarseLocation -> LocationPermissionLevel.GRANTED_COARSE
        else -> LocationPermissionLevel.DENIED
    }
}
