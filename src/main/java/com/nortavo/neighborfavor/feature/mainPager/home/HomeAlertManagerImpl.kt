/*
 * Implements HomeAlertManager by handing all of its work to one address-warning producer built for
 * the caller's coroutine scope. Dagger assisted injection takes that scope through Factory, and
 * the graph supplies the producer factory. alerts, locationAlertTaps and onResume all forward to
 * this one producer.
 */
package com.nortavo.neighborfavor.feature.mainPager.home

import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.AddressWarningAlertProducer
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlertManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class HomeAlertManagerImpl @AssistedInject constructor(
    private val dispatchers: DispatcherProvider,
    @Assisted
    private val coroutineScope: CoroutineScope,
    addressWarningAlertProducerFactory: AddressWarningAlertProducer.Factory,
) : HomeAlertManager {

    /**
     * Created once per manager from the assisted scope, so every getter and onResume call reaches
     * the same producer instance.
     */
    private val addressWarningAlertProducer = addressWarningAlertProducerFactory.create(coroutineScope)

    /**
     * The getter reads the producer's flow again on each access instead of storing it in a field.
     */
    override val alerts: Flow<HomeAlertManager.AlertEvent>
        get() = addressWarningAlertProducer.alerts

    override val locationAlertTaps: Flow<Unit>
        get() = addressWarningAlertProducer.locationAlertTaps

    override fun onResume() {
        addressWarningAlertProducer.onResume()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted
            coroutineScope: CoroutineScope,
        ): HomeAlertManagerImpl
    }
}
