/*
 * Decides when to ask for location permission and performs those requests. Its state lives in
 * SharedPreferences: a last-request timestamp, an opt-in flag, a first-ask flag read through
 * PermissionUtils, and a separate first-ask flag for upgrading coarse to fine location. It also
 * reports whether only coarse location is granted, which controls whether accuracy is exposed. The
 * rationale checks and permission requests read FavorApp's currentActivity, so they need a
 * foreground activity.
 */
package com.nortavo.neighborfavor.utils

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.nortavo.neighborfavor.FavorApp

class LocationPermissionHelper(
    private val application: Application,
    private val sharedPrefs: SharedPreferences
) {

    /**
     * All three inputs are computed before they are combined, so shouldRequestPermissionNow always
     * clears the timestamp, even when the result is false. Example: permission missing, no stored
     * timestamp, first ask true and the opt-in flag unset gives true.
     */
    fun shouldRequestLocationPermission(): Boolean {
        if (PermissionUtils.isLocationPermissionGranted(application)) return false

        val requestPermission = shouldRequestPermissionNow()
        val permissionFirstAsk = PermissionUtils.isLocationPermissionFirstAsk(sharedPrefs)
        val showRationale = shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)

        val shouldAskPermission = (permissionFirstAsk || showRationale) && requestPermission
        return shouldAskPermission && isLocationPermissionActive()
    }

    /**
     * Stores value under the caller-supplied key.
     */
    fun saveLocationPermissionRelatedAction(action: String, value: Boolean = false) {
        sharedPrefs.edit().let {
            it.putBoolean(action, value)
            it.apply()
            it.apply()
        }
    }

    /**
     * The opt-in flag defaults to true when it has never been stored.
     */
    private fun isLocationPermissionActive() =
        sharedPrefs.getBoolean("location_permission_selected", true)

    /**
     * Returns true when no request timestamp is stored, and clears the stored timestamp.
     */
    private fun shouldRequestPermissionNow(): Boolean {
        val shouldRequest = sharedPrefs.getLong(
            "last_request_timestamp",
            0L
        ) == 0L
        setLastRequestTimestamp(0L)
        return shouldRequest
    }

    /**
     * Stores the current time, which makes the next shouldRequestLocationPermission call return
     * false; that call then clears the timestamp, so a later call can return true.
     */
    fun setLastRequestTimestamp() {
        setLastRequestTimestamp(System.currentTimeMillis())
    }

    private fun setLastRequestTimestamp(timestamp: Long) {
        sharedPrefs.edit().putLong("last_request_timestamp", timestamp).apply()
    }

    private fun shouldShowRequestPermissionRationale(androidPermission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(
            currentActivity,
            androidPermission
        )

    private val currentActivity get() = (application as FavorApp).currentActivity!!

    val isFineLocationPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(application, ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    private val isCoarseLocationPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(application, ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    val isCoarseOnlyLocationPermissionGranted: Boolean
        get() = !isFineLocationPermissionGranted && isCoarseLocationPermissionGranted

    /**
     * Accuracy is returned only under coarse-only permission; with fine permission or with neither
     * permission, the result is null.
     */
    fun getLocationAccuracy(location: Location): Float? =
        if (isCoarseOnlyLocationPermissionGranted) location.accuracy
        else null

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the settings screen is started from the Application
     * context, not from an activity.
     */
    fun goToAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", application.packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    /**
     * Both permissions are requested together with request code 1, which the current activity
     * receives with the result.
     */
    fun requestLocationPermission() {
        val currentActivity = (application as FavorApp).currentActivity!!
        val permissions = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        ActivityCompat.requestPermissions(
            currentActivity,
            permissions,
            1
        )
    }

    /**
     * Requires coarse permission, together with either a first upgrade ask (true by default) or a
     * rationale for fine location.
     */
    fun shouldRequestUpgradeLocationPermission(): Boolean =
        (sharedPrefs.getBoolean("is_upgrade_location_permissions_first_ask", true) ||
            shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) &&
            isCoarseLocationPermissionGranted

    /**
     * After requesting, the upgrade first-ask flag is cleared, so later checks depend only on the
     * rationale.
     */
    fun requestUpgradeLocationPermission() {
        requestLocationPermission()
        sharedPrefs.edit()
            .putBoolean("is_upgrade_location_permissions_first_ask", false)
            .apply()
    }

}
