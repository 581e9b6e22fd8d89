/*
 * Turns the address-warning banner state from a location alert model into show or dismiss events
 * for the home alert slot, and passes the model's tap events straight through. The model is built
 * once per producer with the given coroutine scope. The events flow, the tap flow and the alert
 * callbacks all share that one model. Collecting `alerts` collects the model's `alertState` and
 * emits exactly one event for each state it receives.
 */
package com.nortavo.neighborfavor.feature.mainPager.home.alerts.address

import com.nortavo.neighborfavor.feature.mainPager.displayContent.AddressWarningBannerState
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlertManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class AddressWarningAlertProducer @AssistedInject constructor(
    locationAlertUiModelFactory: LocationAlertUiModel.Factory,
    @Assisted private val coroutineScope: CoroutineScope,
) {

    /**
     * Kept internal so the nested collector can reach it. Dismiss, shown and tapped callbacks of
     * every emitted alert call back into this same instance.
     */
    internal val locationAlertUiModel = locationAlertUiModelFactory.create(coroutineScope)

    /**
     * Cold flow: each collector starts its own collection of `alertState`, so two collectors mean
     * two upstream collections.
     */
    val alerts: Flow<HomeAlertManager.AlertEvent> =
        AlertsFlow(locationAlertUiModel.alertState, this)

    /**
     * Tap events come from the model unchanged. Any buffering or replay depends on the model's own
     * SharedFlow.
     */
    val locationAlertTaps: SharedFlow<Unit> = locationAlertUiModel.tapEvents

    /**
     * Only forwards to the model. Any re-check of the alert state on resume happens there.
     */
    fun onResume() {
        locationAlertUiModel.onResume()
    }

    @AssistedFactory
    interface Factory {
        fun create(coroutineScope: CoroutineScope): AddressWarningAlertProducer
    }

    // Maps each banner state to a show or dismiss event for the home alert slot.
    private class AlertsFlow(
        private val source: Flow<AddressWarningBannerState>,
        private val producer: AddressWarningAlertProducer,
    ) : Flow<HomeAlertManager.AlertEvent> {
        /**
         * Suspends until the source completes or the caller is cancelled. Each source value passes
         * through the collector below.
         */
        override suspend fun collect(collector: FlowCollector<HomeAlertManager.AlertEvent>) {
            source.collect(AlertsCollector(collector, producer))
        }
    }

    private class AlertsCollector(
        private val collector: FlowCollector<HomeAlertManager.AlertEvent>,
        private val producer: AddressWarningAlertProducer,
    ) : FlowCollector<AddressWarningBannerState> {
        override suspend fun emit(value: AddressWarningBannerState) {
            // `NoAlert` and `UnqualifiedAddressAlert` both yield a Dismiss with the same tag, so
            // the slot is cleared for either state.
            val event = when (value) {
                is AddressWarningBannerState.NoAlert -> {
                    HomeAlertManager.AlertEvent.Dismiss("address_warning_alert_tag")
                }

                is AddressWarningBannerState.CurrentLocationAlert -> {
                    HomeAlertManager.AlertEvent.Show(
                        AddressWarningAlert(
                            warningText = value.warningText,
                            boldText = value.boldText,
                            onDismiss = { isConnectPill ->
                                if (!isConnectPill) {
                                    producer.locationAlertUiModel.clearAlert()
                                }
                            },
                            onAlertShown = producer.locationAlertUiModel::onCurrentLocationAlertShown,
                            onAlertTapped = producer.locationAlertUiModel::onAlertTapped
                        )
                    )
                }

                is AddressWarningBannerState.FarAwayAddressAlert -> {
                    HomeAlertManager.AlertEvent.Show(
                        AddressWarningAlert(
                            warningText = value.warningText,
                            boldText = value.boldText,
                            onDismiss = { isConnectPill ->
                                if (!isConnectPill) {
                                    producer.locationAlertUiModel.clearAlert()
                                }
                            },
                            onAlertShown = producer.locationAlertUiModel::onFarAwayAlertShown,
                            onAlertTapped = producer.locationAlertUiModel::onAlertTapped
                        )
                    )
                }

                is AddressWarningBannerState.UnqualifiedAddressAlert -> {
                    HomeAlertManager.AlertEvent.Dismiss("address_warning_alert_tag")
                }
            }

            // No deduplication here, so repeated equal states produce repeated Show or Dismiss
            // events.
            collector.emit(event)
        }
    }
}
