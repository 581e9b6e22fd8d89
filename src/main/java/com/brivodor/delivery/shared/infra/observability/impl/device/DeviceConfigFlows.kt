/*
 * Keeps the latest device settings in state flows and merges them, with the location permission
 * and location services flows, into a stream of DeviceConfigSnapshot values. refreshCurrentState
 * re-reads the five local values through DeviceConfigHelper. Any change to an input makes
 * combinedConfigFlow emit a snapshot built from the latest value of every input.
 */
package com.brivodor.delivery.shared.infra.observability.impl.device

import android.content.Context
import com.brivodor.delivery.shared.tools.location.LocationPermissionLevel
import com.brivodor.delivery.shared.tools.location.LocationPermissionTracker
import com.brivodor.delivery.shared.tools.location.LocationServicesStatus
import com.brivodor.delivery.shared.tools.location.LocationStatusTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.updateAndGet

@Suppress("TooManyFunctions")
class DeviceConfigFlows(
    private val deviceConfigHelper: DeviceConfigHelper,
    locationPermissionTracker: LocationPermissionTracker,
    locationStatusTracker: LocationStatusTracker,
) {
    /**
     * These defaults hold until the first refresh; only the language value is read from the helper
     * at construction.
     */
    private val _themeState = MutableStateFlow(ThemeState.UNKNOWN)
    private val _foldableState = MutableStateFlow(FoldableState.UNKNOWN)
    private val _fontScaleState = MutableStateFlow(1.0f)
    private val _languageState = MutableStateFlow(deviceConfigHelper.getLocaleString())
    private val _notificationPermissionFlow = MutableStateFlow(PermissionStatus.UNKNOWN)

    /**
     * With seven inputs, combine passes the values as an array, so each cast depends on the
     * argument order above. Nothing is emitted until both location flows have produced a first
     * value.
     */
    internal val combinedConfigFlow: Flow<DeviceConfigSnapshot> = combine(
        _languageState,
        _themeState,
        _foldableState,
        _fontScaleState,
        _notificationPermissionFlow,
        locationPermissionTracker.locationPermissionLevel,
        locationStatusTracker.locationStatusFlow,
    ) { flows ->
        DeviceConfigSnapshot(
            language = flows[0] as String,
            themeState = flows[1] as ThemeState,
            foldableState = flows[2] as FoldableState,
            fontScale = flows[3] as Float,
            notificationPermission = flows[4] as PermissionStatus,
            locationPermission = flows[5] as LocationPermissionLevel,
            locationStatus = flows[6] as LocationServicesStatus,
        )
    }

    /**
     * The foldable step suspends until the window layout reports once, so the font scale and
     * notification refreshes behind it wait for that.
     */
    internal suspend fun refreshCurrentState(context: Context) {
        refreshLanguageState()
        refreshThemeState(context)
        refreshFoldableState(context)
        refreshFontScaleState(context)
        refreshNotificationPermissionState(context)
    }

    private fun refreshLanguageState() {
        // The old value is ignored and the returned value is discarded, so this acts as a plain
        // assignment.
        _languageState.updateAndGet {
            deviceConfigHelper.getLocaleString()
        }
    }

    private fun refreshThemeState(context: Context) {
        _themeState.updateAndGet {
            deviceConfigHelper.getLightDarkState(context)
        }
    }

    private suspend fun refreshFoldableState(context: Context) {
        _foldableState.updateAndGet {
            // Only the first layout emission is read; if the flow ends without emitting, the state
            // falls back to UNKNOWN.
            deviceConfigHelper.getFoldableState(context).firstOrNull() ?: FoldableState.UNKNOWN
        }
    }

    private fun refreshFontScaleState(context: Context) {
        _fontScaleState.updateAndGet {
            deviceConfigHelper.getFontSize(context)
        }
    }

    private fun refreshNotificationPermissionState(context: Context) {
        _notificationPermissionFlow.updateAndGet {
            deviceConfigHelper.getNotificationPermissionState(context)
        }
    }
}
