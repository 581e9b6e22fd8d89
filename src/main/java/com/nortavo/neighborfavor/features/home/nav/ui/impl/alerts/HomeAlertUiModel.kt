/*
 * Keeps a top and a bottom alert slot and mirrors what each one shows into a single observable
 * HomeAlertState. Show and Dismiss events from the alert manager are collected on the injected
 * scope. Shows are routed to a slot by alert type, and tag dismissals are sent to both slots. Each
 * slot holds one visible alert and a priority-ordered queue. A three-second timer then either lets
 * the next arrival push the visible alert out, or dismisses it at once in favour of a
 * higher-priority queued alert.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlert
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlertManager
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class HomeAlertUiModel @AssistedInject internal constructor(
    homeAlertManagerFactory: HomeAlertManager.Factory,
    private val homeAlertSegmentManager: HomeAlertSegmentManager,
    @Assisted private val coroutineScope: CoroutineScope
) {
    private val homeAlertManager = homeAlertManagerFactory.create(coroutineScope)

    internal val alertState: StateFlow<HomeAlertState> get() = _alertState.asStateFlow()
    val locationAlertTaps: Flow<Unit> get() = homeAlertManager.locationAlertTaps

    private val _alertState = MutableStateFlow(HomeAlertState())

    /**
     * Reads and writes of current go straight to _alertState, so every change reaches alertState
     * collectors, and the copy changes only this slot's field.
     */
    private val topAlertState = object : AlertState() {
        override var current: HomeAlert?
            get() = _alertState.value.topAlert
            set(value) { _alertState.update { it.copy(topAlert = value) } }
    }

    private val bottomAlertState = object : AlertState() {
        override var current: HomeAlert?
            get() = _alertState.value.bottomAlert
            set(value) { _alertState.update { it.copy(bottomAlert = value) } }
    }

    fun setScreen(screen: HomeNavScreenFragmentsProvider.HomeNavTab) {
        homeAlertSegmentManager.setScreen(screen)
    }

    /**
     * Kotlin runs initializers in source order, so this block sits below _alertState and both
     * slots, which must exist before the first event is handled.
     */
    init {
        homeAlertManager.alerts.onEach { event ->
            when (event) {
                is HomeAlertManager.AlertEvent.Show -> show(event.alert)
                is HomeAlertManager.AlertEvent.Dismiss -> dismiss(event.tag)
            }
        }.launchIn(coroutineScope)
    }

    private inner abstract class AlertState {
        abstract var current: HomeAlert?
        private val queue = LinkedList<HomeAlert>()
        /**
         * Becomes true once the visible alert has lasted three seconds; the next show then
         * replaces it instead of waiting behind it.
         */
        private var autoDismiss = false

        fun show(alert: HomeAlert) {
            val sameTagCurrentlyBeingShown = alert.tag != null && alert.tag == current?.tag
            val shouldAutoDismiss = autoDismiss && current != null
            when {
                sameTagCurrentlyBeingShown -> {
                    // The replaced alert is reported as dismissed with true.
                    current?.onDismiss?.invoke(true)
                    current = alert
                    setAutoDismissTimer()
                }

                shouldAutoDismiss -> {
                    // The new alert waits in the queue and the slot is left empty until nextAlert
                    // pulls the queue head.
                    addToQueue(alert)
                    dismiss(isAutoDismissed = true)
                }

                current == null -> {
                    current = alert
                    setAutoDismissTimer()
                }

                else -> {
                    addToQueue(alert)
                }
            }
        }

        private fun addToQueue(alert: HomeAlert) {
            queue.add(alert)
            // sortByDescending is stable, so equal priorities keep arrival order: a location alert
            // followed by a priority-0 alert stays in that order.
            if (queue.size > 1) {
                queue.sortByDescending { it.priority() }
            }
        }

        private var autoDismissTimerJob: Job? = null
        private fun setAutoDismissTimer() {
            // Reset first so a freshly shown alert cannot be pushed out before its time.
            autoDismiss = false
            current?.let { homeAlertSegmentManager.sendAlertShownEvent(it) }
            // Only one timer runs per slot, so an older timer cannot act on the new alert.
            autoDismissTimerJob?.cancel()
            autoDismissTimerJob = with(CoroutineScopeX) {
                coroutineScope.launch {
                    delay(3_000)
                    // A queued alert with higher priority replaces the current one right away
                    if (current.priority() >= queue.firstOrNull().priority()) {
                        autoDismiss = true
                    } else {
                        dismiss(isAutoDismissed = true)
                    }
                }
            }
        }

        fun nextAlert() {
            // On an empty queue poll gives null, so the slot stays empty while the timer still
            // starts.
            current = queue.poll()
            setAutoDismissTimer()
        }

        fun dismiss(isAutoDismissed: Boolean = false) {
            current?.let {
                // Cleared before the callbacks so the slot already reads empty while they run; an
                // empty slot does nothing.
                current = null
                it.onDismiss(isAutoDismissed)
                homeAlertSegmentManager.sendAlertDismissedEvent(it, isAutoDismissed)
            }
        }

        fun dismissByTag(tag: String) {
            // When current matches, queued alerts with the same tag stay in the queue.
            if (current?.tag == tag) {
                dismiss(isAutoDismissed = true)
            } else {
                queue.removeIf { it.tag == tag }
            }
        }
    }

    private fun show(alert: HomeAlert) {
        // Only LocationAlert is routed, to the top slot; other alert types are not shown.
        when (alert) {
            is HomeAlert.LocationAlert -> showTopAlert(alert)
        }
    }

    private fun showTopAlert(alert: HomeAlert) {
        topAlertState.show(alert)
    }

    /**
     * A tag may sit in either slot, so both are checked.
     */
    private fun dismiss(tag: String) {
        topAlertState.dismissByTag(tag)
        bottomAlertState.dismissByTag(tag)
    }

    fun dismissTopAlert() {
        topAlertState.dismiss()
    }

    fun dismissBottomAlert() {
        bottomAlertState.dismiss()
    }

    fun nextTopAlert() {
        topAlertState.nextAlert()
    }

    fun nextBottomAlert() {
        bottomAlertState.nextAlert()
    }

    fun onResume() {
        homeAlertManager.onResume()
    }

    @AssistedFactory
    interface Factory {
        fun create(coroutineScope: CoroutineScope): HomeAlertUiModel
    }
}
