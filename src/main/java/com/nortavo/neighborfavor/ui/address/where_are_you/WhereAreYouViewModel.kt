/*
 * Thin layer between WhereAreYouActivity and LocationPermissionHelper that also records steps of
 * the location-permission flow with SplashScreenTraceService. The activity calls
 * requestLocationPermission to ask. It then reports the system's answer through
 * userLocationPermissionGranted or userLocationPermissionDenied, and each of these only logs a
 * trace event.
 */
package com.nortavo.neighborfavor.ui.address.where_are_you

import androidx.lifecycle.ViewModel
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService.SplashScreenEvents.REQUEST_USER_LOCATION
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService.SplashScreenEvents.USER_LOCATION_ACQUIRED
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService.SplashScreenEvents.USER_LOCATION_DENIED
import com.nortavo.neighborfavor.utils.LocationPermissionHelper

class WhereAreYouViewModel(
    private val locationPermissionHelper: LocationPermissionHelper,
    private val splashScreenTraceService: SplashScreenTraceService
): ViewModel() {

    fun goToAppSettings() {
        locationPermissionHelper.goToAppSettings()
    }

    /**
     * REQUEST_USER_LOCATION is recorded before the request is made, so it precedes the granted or
     * denied event.
     */
    fun requestLocationPermission() {
        splashScreenTraceService.update(REQUEST_USER_LOCATION)
        locationPermissionHelper.requestLocationPermission()
    }

    fun shouldRequestLocationPermission() = locationPermissionHelper.shouldRequestLocationPermission()

    fun userLocationPermissionDenied() {
        splashScreenTraceService.update(USER_LOCATION_DENIED)
    }

    fun userLocationPermissionGranted() {
        splashScreenTraceService.update(USER_LOCATION_ACQUIRED)
    }
}
