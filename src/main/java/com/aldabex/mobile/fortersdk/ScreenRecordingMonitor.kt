/*
 * Tracks whether the screen is being recorded and publishes it as a StateFlow of status plus the
 * raw platform value. register adds a screen recording callback (API 35+ only), seeds the flow
 * from the state it returns, and later platform callbacks update the flow through
 * onRecordingChanged. unregister only acts after a successful register, removing the same callback
 * instance.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.os.Build
import android.view.WindowManager
import com.aldabex.mobile.common.asExecutor
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Monitors screen recording state changes using Android's (API 35+) screen recording callback.
 * Exposes the recording status (RECORDING / NOT_RECORDING / UNKNOWN) in a [kotlinx.coroutines.flow.StateFlow].
 */
class ScreenRecordingMonitor(context: Context) {

    /**
     * If this is null, register and unregister both return without doing anything.
     */
    private val windowManager =
        SystemServiceLookup.windowManager(context)
    /**
     * Stays UNKNOWN with raw -1 until register succeeds, so below API 35 it never changes.
     */
    private val recordingStateFlow = MutableStateFlow(RecordingState(RecordingStatus.UNKNOWN, -1))
    private var recordingCallback: Consumer<Int>? = null
    /**
     * Set only once addScreenRecordingCallback returns without throwing; any failure leaves it
     * false.
     */
    private var callbackRegistered = false

    val recordingState = recordingStateFlow.asStateFlow()

    // setup callback to associate current state
    fun register() {

        val wm = windowManager
        if (wm == null || Build.VERSION.SDK_INT < 35) {
            return
        }

        try {
            val callback = Consumer<Int> { state -> this.onRecordingChanged(state) }
            this.recordingCallback = callback

            // Returns the current state right away; later changes are delivered on an executor
            // backed by an IO coroutine scope.
            val initialState = wm.addScreenRecordingCallback(
                CoroutineScopeFactory.create(Dispatchers.IO, CoroutineErrorHandler).asExecutor(),
                callback
            )

            val status = when (initialState) {
                WindowManager.SCREEN_RECORDING_STATE_VISIBLE -> RecordingStatus.RECORDING
                WindowManager.SCREEN_RECORDING_STATE_NOT_VISIBLE -> RecordingStatus.NOT_RECORDING
                else -> RecordingStatus.UNKNOWN
            }
            // For example, a VISIBLE initial value yields RecordingState(RECORDING, VISIBLE).
            recordingStateFlow.value = RecordingState(status, initialState)
            callbackRegistered = true

        } catch (_: Throwable) {
        }
    }

    fun unregister() {
        if (!callbackRegistered) return

        val wm = windowManager
        if (wm == null || Build.VERSION.SDK_INT < 35) {
            return
        }

        try {
            recordingCallback?.let { wm.removeScreenRecordingCallback(it) }
            callbackRegistered = false
            recordingCallback = null
        } catch (_: Throwable) {
            // Cleared even when removal throws, so a later register starts fresh.
            callbackRegistered = false
            recordingCallback = null
        }
    }

    private fun onRecordingChanged(state: Int) {
        // Any value other than the two known states maps to UNKNOWN, but the raw value is still
        // stored.
        val status = when (state) {
            WindowManager.SCREEN_RECORDING_STATE_VISIBLE -> RecordingStatus.RECORDING
            WindowManager.SCREEN_RECORDING_STATE_NOT_VISIBLE -> RecordingStatus.NOT_RECORDING
            else -> RecordingStatus.UNKNOWN
        }
        recordingStateFlow.value = RecordingState(status, state)
    }
}
