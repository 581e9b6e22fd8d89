/*
 * Builds a location event payload on the shared IO scope. Each field is written only when its flag
 * is enabled, covering coordinates, a reverse-geocoded address, the device's location-provider
 * mode and mock-location signals. Decisions about sending, JSON output and readiness are delegated
 * to EventPayloads and EventSerializer. Geocoding I/O errors and failures in the provider and mock
 * checks become null fields or failure strings, while the remaining mock calls let exceptions
 * propagate.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.location.LocationManager
import android.os.Build

import com.aldabex.mobile.common.FTRUtils

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal class LocationEvent(val location: android.location.Location) : AldabexEvent(EventLevel.LOCATION),
    Reportable {

    override fun shouldSend(): Boolean = EventPayloads.shouldBypassCache(this)

    override fun toJson(): JSONObject = EventPayloads.addSiteId(this)

    override fun isReady(): Boolean = EventSerializer.isReady(this)

    override suspend fun collectData(context: Context) {
        // Uses the cached IO scope's context, creating it on first use, so the blocking Geocoder
        // lookup stays off the caller's thread.
        withContext(CoroutineScopes.getOrCreateScope(Dispatchers.IO, SetIoScope).coroutineContext) {

            if (flags.value.isEnabled("longitude")) {
                // Coordinates are stored as strings through Double.toString, for example 51.5
                // becomes "51.5".
                payload.put("longitude", location.longitude.toString())
            }
            if (flags.value.isEnabled("latitude")) {
                payload.put("latitude", location.latitude.toString())
            }

            // These stay null when geocoding is off, fails or finds no address. Putting null into
            // an org.json JSONObject removes the key, so the enabled address fields are then left
            // out.
            var cityName: String? = null
            var countryName: String? = null
            var postalCode: String? = null
            var thoroughfare: String? = null
            var subThoroughfare: String? = null

            if (flags.value.isEnabled("geocodeing")) {
                try {
                    val localGeocoder = android.location.Geocoder(context, Locale.getDefault())
                    // Requests at most one address; this call blocks until the lookup returns.
                    val addresses = localGeocoder.getFromLocation(location.latitude, location.longitude, 1)

                    if (addresses != null && !FTRUtils.isEmpty(addresses)) {
                        val firstAddress: android.location.Address? = addresses.firstOrNull()

                        if (firstAddress != null) {
                            cityName = firstAddress.locality
                            countryName = firstAddress.countryName
                            postalCode = firstAddress.postalCode

                            thoroughfare = firstAddress.thoroughfare
                            subThoroughfare = firstAddress.subThoroughfare
                        }
                    }
                } catch (e: IOException) {
                }
            }

            if (flags.value.isEnabled("city")) {
                payload.put("city", cityName)
            }
            if (flags.value.isEnabled("country")) {
                payload.put("country", countryName)
            }
            if (flags.value.isEnabled("zipcode")) {
                payload.put("zipcode", postalCode)
            }
            if (flags.value.isEnabled("additionalInfo")) {
                // A missing part prints as "null", so a street without a number gives "Main
                // St|null".
                payload.put("additionalInfo", String.format(Locale.ENGLISH, "%s|%s", thoroughfare, subThoroughfare))
            }

            // figure out if location services are on or off on the device
            if (flags.value.isEnabled("locationAccuracy")) {
                payload.put("locationAccuracy",
                    try {
                        val sdk = Build.VERSION.SDK_INT
                        val manager =
                            context.findService<LocationManager>(Context.LOCATION_SERVICE)
                        if (manager == null) {
                            "LOCATION_MODE_FAILED"
                        } else {
                            var allow_gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                            var allow_net = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                            // The fused provider is only queried on Android 12 (S) and later; on
                            // earlier versions it counts as off.
                            var allow_fused =
                                if (sdk >= Build.VERSION_CODES.S) manager.isProviderEnabled(LocationManager.FUSED_PROVIDER) else false

                            // Cases are tested in order. For example, GPS on, network on and fused
                            // off reaches the else branch, while fused on wins over any GPS and
                            // network combination.
                            when {
                                !allow_gps && !allow_net && !allow_fused -> "LOCATION_MODE_OFF" // No location service is available.
                                allow_gps && !allow_net && !allow_fused -> "LOCATION_MODE_SENSORS_ONLY"
                                !allow_gps && allow_net && !allow_fused -> "LOCATION_MODE_BATTERY_SAVING" // These settings corresponds to device location on the Battery saving.
                                allow_fused -> "LOCATION_MODE_FUSED" // These settings corresponds to device location on Android 12 and above.
                                else -> "LOCATION_MODE_HIGH_ACCURACY" // These settings corresponds to device location on High accuracy mode.
                            }
                        }
                    } catch (t: Throwable) {
                        "LOCATION_MODE_FAILED"
                    }
                )
            }

            if (flags.value.isEnabled("isMocked")) {
                payload.put("isMocked",
                    try {
                        // Any throwable from the mock check is reported as "FAILURE" instead of
                        // ending collection.
                        MockLocationDetector.isMockedLocation(location).toString()
                    } catch (t: Throwable) {
                        "FAILURE"
                    }
                )
            }

            // Unlike the checks above, this call and the two below are not wrapped in try, so a
            // throw here ends collectData and skips the later fields.
            if (flags.value.isEnabled("mockLocationAppsCount")) {
                payload.put("mockLocationAppsCount", MockLocationDetector.mockLocationAppsCount(context).toString())
            }

            if (flags.value.isEnabled("isMockedLocationAllowed")) {
                payload.put("isMockedLocationAllowed", MockLocationDetector.isMockedLocationAllowed(context))
            }

            if (flags.value.isEnabled("isMockedHooked")) {
                payload.put("isMockedHooked", MockLocationDetector.isMockedHooked())
            }
        }
    }
}
