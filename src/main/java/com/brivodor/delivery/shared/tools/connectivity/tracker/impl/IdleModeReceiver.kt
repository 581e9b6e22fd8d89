/*
 * A broadcast receiver that feeds the tracker's idle check into the idle-state flow.
 */
package com.brivodor.delivery.shared.tools.connectivity.tracker.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.channels.ProducerScope

// Re-emits the device idle state whenever the doze mode changes
internal class IdleModeReceiver(
    private val producerScope: ProducerScope<Boolean>,
    private val tracker: ConnectivityTrackerImpl,
) : BroadcastReceiver() {

    /**
     * The intent's contents are ignored and isIdle is recomputed, so each broadcast sends the
     * current state.
     */
    override fun onReceive(context: Context, intent: Intent) {
        producerScope.trySend(tracker.isIdle)
    }
}
