package com.nortavo.neighborfavor.feature.mainPager.home.alerts.address

import android.location.Location
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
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
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Manages the display [alertState] for the address warning banner.
 *
 * Two mutually-exclusive alerts are drawn from the session location:
 *  1. A far-away banner when the delivery address is > 0.5 miles from the device's current GPS
 *     location, or when fine location permission is not granted.
 *  2. A current-location banner when the session location differs from the last Discover
 *     address.
 */
class LocationAlertUiModel(
    private val locationManager: LocationManager,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val addressChangeUseCase: AddressChangeUseCase,
    private val lastDiscoverAddressStore: LastDiscoverAddressStore,
    private val analyticsEventManager: AnalyticsEventManager,
    private val coroutineScope: CoroutineScope,
    // TODO: Do we need an additional scheduler to facilitate testing?
    private val dispatcher: CoroutineDispatcher
) {
    interface Factory {
        fun create(coroutineScope: CoroutineScope): LocationAlertUiModel
    }

    /**
     * Starts with no banner until the first evaluation completes.
     */
    private val _alertState = MutableStateFlow<AddressWarningBannerState>(AddressWarningBannerState.NoAlert)
    val alertState: StateFlow<AddressWarningBannerState> = _alertState.asStateFlow()

    /** Emitted on each tap of the active alert banner. */
    private val _tapEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val tapEvents: SharedFlow<Unit> = _tapEvents.asSharedFlow()

    /**
     * Location for which the current alert was dismissed via [clearAlert]. While the session
     * location still matches, evaluations of the same location do not re-show the alert.
     */
    @Volatile
    private var dismissedForLocation: SessionLocation? = null

    init {
        // Both collectors run for the lifetime of coroutineScope, and each emission re-evaluates
        // the banner from scratch.
        addressChangeUseCase.sessionLocationChanges
            .onEach { evaluateAlerts(it) }
            .launchIn(coroutineScope)

        // These requests carry no location. The current session location is re-read and evaluated
        // instead.
        lastDiscoverAddressStore.evaluationRequests
            .onEach { evaluateAlerts(addressChangeUseCase.sessionLocation) }
            .launchIn(coroutineScope)
    }

    fun onResume() {
        coroutineScope.launch(dispatcher) {
            // Re-evaluates only when the use case reports a missing or changed address, so a plain
            // resume keeps the current banner.
            if (addressChangeUseCase.isAddressNullOrHasChanged()) {
                evaluateAlerts(addressChangeUseCase.sessionLocation)
            }
        }
    }

    private fun evaluateAlerts(sessionLocation: SessionLocation?) {
        // Banner was explicitly dismissed while this location was active — do not re-show.
        if (sessionLocation != null && sessionLocation == dismissedForLocation) return

        // No session location yet (e.g. app just launched and location store has not emitted).
        if (sessionLocation == null) {
            // A null location is never a mismatch, so this always resets to NoAlert.
            evaluateCurrentLocationAlert(null)
            return
        }

        val deliveryAddress = sessionLocation.deliveryAddress
        if (deliveryAddress != null) {
            startGpsCheck(deliveryAddress, sessionLocation)
        } else {
            evaluateCurrentLocationAlert(sessionLocation)
        }
    }

    private fun startGpsCheck(deliveryAddress: QualifiedAddress, sessionLocation: SessionLocation) {
        if (locationPermissionHelper.isFineLocationPermissionGranted) {
            initiateGpsDistanceCheck(deliveryAddress, sessionLocation)
        } else {
            // Without fine permission the far-away alert is shown directly, with no distance
            // check.
            showFarAwayAlert(deliveryAddress)
        }
    }

    private fun initiateGpsDistanceCheck(
        deliveryAddress: QualifiedAddress,
        sessionLocation: SessionLocation
    ) {
        // Requests a single high-accuracy fix; the wait is capped at 10 s (10000 ms), and the same
        // limit is passed as the call timeout.
        val locationRequest = LocationManager.createLocationRequest(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(UPDATING_GPS_LOCATION_TIMEOUT_SECONDS),
            1
        )
        // The distance check runs asynchronously, so alertState keeps its previous value until the
        // fix arrives or the request fails.
        coroutineScope.launch(dispatcher) {
            val result = try {
                Result.success(
                    locationManager.getUpdatedLocation(locationRequest, UPDATING_GPS_LOCATION_TIMEOUT_SECONDS.toInt()).await()
                )
            } catch (e: CancellationException) {
                // Rethrown so cancelling coroutineScope stops this coroutine instead of treating
                // the cancellation as a GPS failure.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Drop the outcome if the banner was dismissed or the session location moved on
            // while the fix was pending.
            if (sessionLocation == dismissedForLocation ||
                addressChangeUseCase.sessionLocation != sessionLocation
            ) {
                return@launch
            }
            result
                .onSuccess { location ->
                    onGpsFetched(location, deliveryAddress, sessionLocation)
                }
                .onFailure {
                    // GPS timed out or failed (no fix, location service off, etc.). Skip the
                    // far-away alert rather than assuming distance. Still evaluate the
                    // current-location alert since that is independent of the user's position.
                    evaluateCurrentLocationAlert(sessionLocation)
                }
        }
    }

    private fun onGpsFetched(
        fetchedLocation: Location,
        deliveryAddress: QualifiedAddress,
        sessionLocation: SessionLocation
    ) {
        val distanceMeters = locationManager.distanceBetween(
            fetchedLocation.latitude,
            fetchedLocation.longitude,
            deliveryAddress.lat,
            deliveryAddress.lng
        )
        // The comparison is strict: a distance of exactly 0.5 miles counts as near and falls
        // through to the current-location check.
        val isFarAway = LocationManager.convertMetersToMiles(distanceMeters) > MAX_RADIUS_IN_MILES

        if (isFarAway) {
            showFarAwayAlert(deliveryAddress)
        } else {
            evaluateCurrentLocationAlert(sessionLocation)
        }
    }

    private fun showFarAwayAlert(deliveryAddress: QualifiedAddress) {
        val title = deliveryAddress.getFormattedAddressTitleWithNickname()
        _alertState.value = AddressWarningBannerState.FarAwayAddressAlert(
            warningText = stringModel(R.string.address_far_away_warning, title),
            boldText = title
        )
    }

    private fun evaluateCurrentLocationAlert(sessionLocation: SessionLocation?) {
        val discoverLocation = lastDiscoverAddressStore.lastAddress.value
        // Compared by equality with the last Discover value; a null session location never shows
        // this alert.
        val isMismatch = sessionLocation != null && sessionLocation != discoverLocation
        if (isMismatch) {
            // Prefers the delivery address title and falls back to the content address street
            // line.
            val title = sessionLocation?.deliveryAddress?.getFormattedAddressTitleWithNickname()
                ?: sessionLocation?.contentAddress?.streetAddress
            _alertState.value = AddressWarningBannerState.CurrentLocationAlert(
                warningText = stringModel(R.string.address_unqualified_warning, title.orEmpty()),
                boldText = title
            )
        } else {
            resetAlertState()
        }
    }

    fun clearAlert() {
        // Recorded by equality with the session location, so evaluateAlerts skips any later
        // emission of an equal location. A null session location records null, which never
        // suppresses anything.
        dismissedForLocation = addressChangeUseCase.sessionLocation
        // Read the state before resetAlertState below, since it picks which press event to send;
        // after the reset it is always NoAlert.
        when (_alertState.value) {
            is AddressWarningBannerState.FarAwayAddressAlert -> onFarAwayAlertDismissed()
            is AddressWarningBannerState.CurrentLocationAlert -> onCurrentLocationAlertDismissed()
            else -> Unit
        }
        resetAlertState()
    }

    private fun resetAlertState() {
        _alertState.value = AddressWarningBannerState.NoAlert
    }

    fun onAlertTapped() {
        // tryEmit never suspends. A tap is dropped when nothing is collecting, or when the single
        // buffer slot is still full.
        _tapEvents.tryEmit(Unit)
    }

    /**
     * Sends analytics only; alertState is not changed.
     */
    fun onFarAwayAlertShown() {
        analyticsEventManager.sendEvent(
            AddressBannerShownAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "address_banner",
                eventId = "far_away_address"
            )
        )
    }

    fun onCurrentLocationAlertShown() {
        analyticsEventManager.sendEvent(
            AddressBannerShownAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "address_banner",
                eventId = "current_location"
            )
        )
    }

    private fun onFarAwayAlertDismissed() {
        analyticsEventManager.sendEvent(
            AddressBannerPressAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "address_banner",
                eventId = "far_away_address"
            )
        )
    }

    private fun onCurrentLocationAlertDismissed() {
        analyticsEventManager.sendEvent(
            AddressBannerPressAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "address_banner",
                eventId = "current_location"
            )
        )
    }

    companion object {
        // maximum radius in miles between the device and the delivery address.
        private const val MAX_RADIUS_IN_MILES = 0.5

        // max time in seconds to wait before we get an updated gps
        private const val UPDATING_GPS_LOCATION_TIMEOUT_SECONDS = 10L
    }
}
