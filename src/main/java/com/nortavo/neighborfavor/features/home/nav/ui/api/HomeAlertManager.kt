/*
 * Home alert contract: alerts arrive as a flow of Show and Dismiss events, location-alert taps as
 * a separate flow, and onResume lets the host signal lifecycle resumption; Factory binds each
 * manager to a caller-supplied coroutine scope.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Class responsible for publishing and handling specific alerts
 */
interface HomeAlertManager {
    val alerts: Flow<AlertEvent>
    val locationAlertTaps: Flow<Unit>

    fun onResume()

    sealed interface AlertEvent {
        data class Show(val alert: HomeAlert) : AlertEvent
        // Identifies the alert only by its tag, matched against HomeAlert.tag.
        data class Dismiss(val tag: String) : AlertEvent
    }

    fun interface Factory {
        fun create(coroutineScope: CoroutineScope): HomeAlertManager
    }
}
