package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.ActivityLifecycleEvent
import com.aldabex.mobile.common.ActivityLifecycleState

/**
 * Installs and removes a [WrappedWindowCallback] on activities based on lifecycle events.
 * On resume: wraps the activity's window callback.
 * On pause: restores the original window callback.
 */
class ActivityCallbackInstaller(
    private val holder: GestureMonitor,
) : suspend (ActivityLifecycleEvent) -> Unit {
    override suspend fun invoke(event: ActivityLifecycleEvent) {
        when (event.state) {
            ActivityLifecycleState.ON_RESUMED -> event.activity.get()?.window?.apply {
                // The current callback becomes the delegate, so it keeps receiving events through
                // the wrapper.
                callback = WrappedWindowCallback(holder, callback)
            }

            // A cleared activity reference or a missing window is skipped silently.
            ActivityLifecycleState.ON_PAUSED -> event.activity.get()?.window?.apply {
                val current = callback
                // Unwraps only when our wrapper is on top; a callback set over it is left in
                // place.
                if (current is WrappedWindowCallback) callback = current.delegate
            }

            else -> Unit
        }
    }
}
