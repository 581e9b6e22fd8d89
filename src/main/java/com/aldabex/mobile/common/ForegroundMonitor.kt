/*
 * Keeps one process-wide snapshot of whether the app is in the foreground, together with the
 * latest activity lifecycle event, and exposes it as a read-only StateFlow. Callers must run
 * initialize with a context whose application context is an Application. Only then is the
 * foreground flag seeded from the process importance and the trim-memory and activity lifecycle
 * callbacks registered. All writes go through updateState, which merges partial changes into the
 * shared flow.
 */
package com.aldabex.mobile.common

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object ForegroundMonitor {
    /**
     * Until initialize succeeds, readers see background with a destroyed event.
     */
    private val _state = MutableStateFlow(
        AppVisibilityState(
            ForegroundState.ON_BACKGROUND,
            ActivityLifecycleEvent(ActivityLifecycleState.ON_DESTROYED)
        )
    )

    /**
     * Holds a snapshot of the latest application visibility state
     */
    val state: StateFlow<AppVisibilityState> = _state.asStateFlow()

    private val trimCallbacks = TrimMemoryCallbacks()
    private val activityCallbacks = ActivityLifecycleCallbacks()

    /**
     * Only IMPORTANCE_FOREGROUND maps to foreground; every other importance level, including
     * visible, is treated as background.
     */
    private fun bootstrapForegroundState() {
        try {
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            updateState(
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) ForegroundState.ON_FOREGROUND
                else ForegroundState.ON_BACKGROUND
            )
        } catch (t: Throwable) {
            // Keep the current state when the process state can't be read.
        }
    }

    /**
     * Returns false and registers nothing when the application context is not an Application.
     */
    @JvmStatic
    fun initialize(context: Context): Boolean {
        (context.applicationContext as? Application)?.let { application ->
            bootstrapForegroundState()
            application.setComponentCallbacks(trimCallbacks)
            application.setActivityLifecycleCallbacks(activityCallbacks)
            return true
        }
        return false
    }

    /**
     * Unregistering first means repeated initialize calls leave the same callback object
     * registered once.
     */
    private fun Application.setActivityLifecycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        unregisterActivityLifecycleCallbacks(callbacks)
        registerActivityLifecycleCallbacks(callbacks)
    }

    private fun Application.setComponentCallbacks(callbacks: ComponentCallbacks2) {
        unregisterComponentCallbacks(callbacks)
        registerComponentCallbacks(callbacks)
    }

    internal fun updateState(
        foreground: ForegroundState? = null,
        event: ActivityLifecycleEvent? = null,
    ) {
        // Null arguments keep the existing fields, so updateState(event = e) changes only the
        // event; update applies the merge atomically against concurrent writers.
        _state.update { state ->
            state.copy(
                foreground ?: state.foreground,
                event ?: state.activityEvent
            )
        }
    }

    fun foregroundValue() = _state.value.foreground
}
