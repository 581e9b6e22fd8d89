package com.brivodor.delivery.shared.infra.observability.impl.device

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX

/**
 * Purpose: Monitors activity lifecycle to refresh the device configuration state.
 *
 * Functionality:
 * - Listens to onActivityCreated events via [Application.ActivityLifecycleCallbacks].
 * - Triggers a [DeviceConfigFlows.refreshCurrentState] call when a new Activity is created.
 * - Ensures the logged state reflects [Activity]-specific attributes.
 *
 * Scope: Manages logic for updates tied to the Activity context rather than
 * the global Application.
 *
 * @property applicationLifecycle The application lifecycle used for launching coroutines.
 * @property deviceConfigFlows The flows to trigger updates on.
 */
class DeviceConfigLifecycleCallback(
  private val applicationLifecycle: Lifecycle,
  private val deviceConfigFlows: DeviceConfigFlows,
) : Application.ActivityLifecycleCallbacks {

  /**
   * Launched in the application lifecycle's scope rather than the activity's, so the refresh runs
   * after this callback returns. The coroutine holds the activity until refreshCurrentState
   * finishes.
   */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    with(CoroutineScopeX) {
      applicationLifecycle.coroutineScope.launch { deviceConfigFlows.refreshCurrentState(activity) }
    }
  }

  /**
   * Only creation triggers a refresh. The remaining callbacks are required by the interface and do
   * nothing.
   */
  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityResumed(activity: Activity) {}

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {}
}
