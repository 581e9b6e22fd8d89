package com.nortavo.neighborfavor.base.activity.debug

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent

/**
 * Activity callbacks of the debug panel. This default, bound when no panel is provided, shows no
 * panel: its callbacks and its two-finger long-press detector do nothing.
 */
open class BaseDebugPanelLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    open fun detectTwoFingerLongPress(event: MotionEvent) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
