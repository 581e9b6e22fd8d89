package com.aldabex.mobile.fortersdk.integrationkit

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.provider.Settings
import com.aldabex.mobile.fortersdk.AldabexClient
import com.aldabex.mobile.fortersdk.InstallationIds
import com.aldabex.mobile.fortersdk.LocationEvent

object AldabexIntegrationUtils {
    /**
     * The device's Android id; when the platform gives none, the SDK's installation id, which
     * stays the same for the life of the installation.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceUID(context: Context): String {
        val androidId = runCatching {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()
        return if (androidId.isNullOrEmpty()) InstallationIds.get(context) else androidId
    }
}

/** Sends a location event for each location update it receives. */
class LocationChangesListener : LocationListener {
    override fun onLocationChanged(location: Location) {
        AldabexClient.instance.trySendEvent(LocationEvent(location))
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}
