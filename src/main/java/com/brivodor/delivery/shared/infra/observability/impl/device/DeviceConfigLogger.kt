package com.brivodor.delivery.shared.infra.observability.impl.device

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer
import com.brivodor.delivery.shared.tools.log.Madera

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Purpose: Monitors and logs changes in device configuration and permission
 * states to assist in debugging.
 *
 * Functionality:
 * - Registers supporting listeners like
 *   [DeviceConfigLifecycleCallback].
 * - Subscribes to the combined state flow and logs every distinct change.
 * - Updates custom log keys to reflect the current device
 *   environment.
 *
 * Scope: Independent of specific UI, observes global application state.
 *
 * @property app Application context for registering lifecycle callbacks.
 * @property applicationLifecycle The lifecycle used for launching coroutines.
 * @property deviceConfigFlows The flows providing state
 *   observations.
 */
class DeviceConfigLogger(
  private val app: Application,
  private val applicationLifecycle: Lifecycle,
  private val deviceConfigFlows: DeviceConfigFlows,
) : FeatureInitializer {



  override fun initialize() {

    // Each call registers another callback and starts another collector, so initialize should run
    // once per process.
    app.registerActivityLifecycleCallbacks(
      DeviceConfigLifecycleCallback(applicationLifecycle, deviceConfigFlows)
    )

    // The log will happen whenever it emits a new value.
    with(CoroutineScopeX) {
      applicationLifecycle.coroutineScope.launch {
        // distinctUntilChanged compares snapshots with data class equality across all seven
        // fields, so a refresh that yields an identical snapshot logs nothing. Collection stops
        // when the application lifecycle is destroyed.
        deviceConfigFlows.combinedConfigFlow.distinctUntilChanged().collect { newConfig ->
          Madera.d("DeviceConfigLogger","DeviceConfigLifecycleCallback: $newConfig")

          // Each change overwrites every key, so the keys always describe the latest snapshot
          // only.
          Madera.setCustomKey("config_language_state", newConfig.language)
          Madera.setCustomKey("config_theme_state", newConfig.themeState.name)
          Madera.setCustomKey("config_foldable_state", newConfig.foldableState.name)
          Madera.setCustomKey("config_font_scale", newConfig.fontScale.toString())
          Madera.setCustomKey(
            "config_notification_permission",
            newConfig.notificationPermission.name,
          )
          Madera.setCustomKey("config_location_permission", newConfig.locationPermission.name)
          // This key uses toString() instead of name, so its text is whatever
          // LocationServicesStatus renders.
          Madera.setCustomKey("config_location_status", newConfig.locationStatus.toString())
        }
      }
    }
  }
}
