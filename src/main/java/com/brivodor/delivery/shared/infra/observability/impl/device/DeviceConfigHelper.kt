/*
 * Reads single device settings from the Android configuration, locale, window layout and
 * notification APIs and maps them to the app's own enums and values. Every method except
 * getFoldableState returns the value at call time. getFoldableState returns a flow that maps each
 * window layout update to a FoldableState.
 */
package com.brivodor.delivery.shared.infra.observability.impl.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("TooManyFunctions")
class DeviceConfigHelper {
    /**
     * Masking uiMode keeps only the night bits, so a night mode of UNDEFINED yields UNKNOWN.
     */
    internal fun getLightDarkState(context: Context) =
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> ThemeState.LIGHT
            Configuration.UI_MODE_NIGHT_YES -> ThemeState.DARK
            else -> ThemeState.UNKNOWN
        }

    internal fun getFoldableState(context: Context): Flow<FoldableState> {
        val windowInfoTracker = WindowInfoTracker.getOrCreate(context)
        return windowInfoTracker.windowLayoutInfo(context).map { layoutInfo ->
            val foldingFeature = layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()

            // Only the first folding feature counts; a feature that does not separate the display,
            // or is neither flat nor half opened, gives NOT_APPLICABLE.
            when {
                foldingFeature == null -> FoldableState.NOT_APPLICABLE
                foldingFeature.isSeparating && foldingFeature.state == FoldingFeature.State.FLAT -> FoldableState.FLAT
                foldingFeature.isSeparating && foldingFeature.state == FoldingFeature.State.HALF_OPENED -> FoldableState.HALF_OPENED
                else -> FoldableState.NOT_APPLICABLE
            }
        }
    }

    internal fun getFontSize(context: Context): Float =
        context.resources.configuration.fontScale

    /**
     * Locale.toString joins language and country with an underscore, for example en_US.
     */
    internal fun getLocaleString(): String =
        Locale.getDefault().toString()

    internal fun getNotificationPermissionState(context: Context): PermissionStatus {
        // From API 33 notifications need the POST_NOTIFICATIONS runtime permission; earlier
        // versions only have the app-level notification switch.
        val isNotificationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else { // Android 12 and lower
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        return if (isNotificationEnabled) {
            PermissionStatus.GRANTED
        } else {
            PermissionStatus.DENIED
        }
    }
}
