/*
 * Drives the Discover screen's address warning banner from session location changes and publishes
 * one of three banner states through a read-only StateFlow. onAddressChange picks the path: a
 * delivery address starts a high-accuracy location fetch in the caller's scope, an unqualified
 * content address shows the unqualified alert at once, and anything else clears the banner. Every
 * return to NoAlert goes through clearAddressBanner, which first sends a press event for whichever
 * alert was showing. Shown events are sent only when the UI calls the public shown methods.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.address

import android.location.Location

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.google.android.gms.location.LocationRequest
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.data.address.api.analytics.AddressBannerPressAnalyticsEvent
import com.nortavo.neighborfavor.data.address.api.analytics.AddressBannerShownAnalyticsEvent
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.feature.mainPager.displayContent.AddressWarningBannerState
import com.nortavo.neighborfavor.io.location.LocationManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.rx.await
import com.nortavo.neighborfavor.utils.LocationPermissionHelper

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DiscoverAddressBannerUiModel @AssistedInject constructor(
    private val locationManager: LocationManager,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val analyticsEventManager: AnalyticsEventManager,
    @Assisted private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) {

    @AssistedFactory
    interface Factory {
        fun create(
            coroutineScope: CoroutineScope
        ): DiscoverAddressBannerUiModel
    }

    companion object

    /**
     * Starts at NoAlert, so clearing before any alert has appeared sends no analytics event.
     */
    private val _addressWarningBannerState = MutableStateFlow<AddressWarningBannerState>(
        AddressWarningBannerState.NoAlert
    )
    val addressWarningBannerState: StateFlow<AddressWarningBannerState> = _addressWarningBannerState.asStateFlow()

    /**
     * A delivery address takes priority over the content address. For example, if both are set and
     * the content address is unqualified, only the distance check runs and the unqualified alert
     * is not shown. A null sessionLocation falls through to clearAddressBanner.
     */
    fun onAddressChange(sessionLocation: SessionLocation?) {

        // If the user has selected a new address, check for warnings
        if (sessionLocation?.deliveryAddress != null) {
            sessionLocation.deliveryAddress?.let { tempQualifiedAddress ->
                getUpdatedLocationAndShowAddressWarnings(tempQualifiedAddress)
            }
            // The current banner stays as it is until the location fetch finishes. It is not
            // cleared first.
            return
        }

        // If the user has not selected a new address and the new address is unqualified, render unqualified warning
        if (sessionLocation?.contentAddress != null && !sessionLocation.contentAddress.isQualified) {
            _addressWarningBannerState.value =
                AddressWarningBannerState.UnqualifiedAddressAlert(
                    warningText = stringModel(
                        R.string.address_unqualified_warning,
                        sessionLocation.contentAddress.streetAddress
                    ),
                    boldText = sessionLocation.contentAddress.streetAddress
                )

            return
        }

        // If the user has not selected a new address and the new address is not unqualified, clear any warnings
        clearAddressBanner()
    }

    /**
     * Reads the current state before resetting it, so the dismissal event matches the alert being
     * removed. A second call in a row sees NoAlert and logs nothing.
     */
    fun clearAddressBanner() {

        // Log the dismissal of any banner currently shown
        when (addressWarningBannerState.value) {
            is AddressWarningBannerState.UnqualifiedAddressAlert -> onUnqualifiedBannerDismissed()
            is AddressWarningBannerState.FarAwayAddressAlert -> onFarAwayBannerDismissed()
            else -> Unit
        }

        _addressWarningBannerState.value = AddressWarningBannerState.NoAlert
    }

    private fun getUpdatedLocationAndShowAddressWarnings(tempQualifiedAddress: QualifiedAddress) {
        // Asks for high accuracy with a 10 second interval, which is converted to 10,000
        // milliseconds.
        val locationRequest = LocationManager.createLocationRequest(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(10),
            1
        )

        with(CoroutineScopeX) {
            // Runs in the scope given to the Factory, on the injected dispatcher. Earlier jobs are
            // not cancelled, so if addresses change quickly, whichever fetch completes last sets
            // the state.
            coroutineScope.launch(dispatcher) {
                // Cancellation is rethrown; any other failure becomes a failed result
                val result = try {
                    // await suspends until the location source emits a result or fails.
                    Result.success(locationManager.getUpdatedLocation(locationRequest, 10).await())
                } catch (e: CancellationException) {
                    // Rethrowing lets the scope's cancellation stop the job. Otherwise the catch
                    // below would turn it into a failure and clear the banner.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }

                result.onSuccess { onLocationFetched(it, tempQualifiedAddress) }

                // A failed fetch shows no banner instead of leaving an earlier alert in place.
                if (result.isFailure) {
                    clearAddressBanner()
                }
            }
        }
    }

    /**
     * Compares the device's fresh fix with the coordinates of the address the user selected.
     */
    private fun onLocationFetched(
        fetchedLocation: Location,
        cachedLocation: QualifiedAddress
    ) {
        // distanceBetween gives meters, which are converted to miles. For example, 1,000 m is
        // about 0.62 miles, which is above 0.5, so the far-away branch runs.
        val locationDistanceMiles = LocationManager.convertMetersToMiles(
            locationManager.distanceBetween(
                fetchedLocation.latitude, fetchedLocation.longitude,
                cachedLocation.lat, cachedLocation.lng
            )
        )

        // If the user selected an address that is more than 0.5 miles away from their current location, render far away warning
        if (locationDistanceMiles > 0.5) {
            // Without fine location permission, the state is left untouched, so whatever banner
            // was already showing stays.
            if (locationPermissionHelper.isFineLocationPermissionGranted) {
                val formattedAddressTitle = cachedLocation.getFormattedAddressTitleWithNickname()
                _addressWarningBannerState.value =
                    AddressWarningBannerState.FarAwayAddressAlert(
                        warningText = stringModel(
                            R.string.address_far_away_warning,
                            formattedAddressTitle
                        ),
                        boldText = formattedAddressTitle
                    )
            }
            return
        }

        // Otherwise, clear any warnings
        clearAddressBanner()
    }

    /**
     * Public so the UI can report when a banner becomes visible. Shown and press events share the
     * screen and element ids and differ only by event id.
     */
    fun onUnqualifiedBannerShown() {
        analyticsEventManager.sendEvent(
            AddressBannerShownAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "address_banner",
                eventId = "unqualified_address"
            )
        )
    }

    /**
     * Sent only from clearAddressBanner, when an unqualified alert is replaced by NoAlert.
     */
    private fun onUnqualifiedBannerDismissed() {
        analyticsEventManager.sendEvent(
            AddressBannerPressAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "address_banner",
                eventId = "unqualified_address"
            )
        )
    }

    fun onFarAwayBannerShown() {
        analyticsEventManager.sendEvent(
            AddressBannerShownAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "address_banner",
                eventId = "far_away_address"
            )
        )
    }

    /**
     * Sent only from clearAddressBanner, when a far-away alert is replaced by NoAlert.
     */
    private fun onFarAwayBannerDismissed() {
        analyticsEventManager.sendEvent(
            AddressBannerPressAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "address_banner",
                eventId = "far_away_address"
            )
        )
    }
}
