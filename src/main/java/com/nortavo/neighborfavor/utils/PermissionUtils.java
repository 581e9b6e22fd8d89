/*
 * Answers location-permission questions for the app and reports the permission state to analytics.
 * Grant checks go through ContextCompat. The "first ask" state is a SharedPreferences flag that is
 * only read here and defaults to true, so other code must clear it after the first request.
 */
package com.nortavo.neighborfavor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nortavo.neighborfavor.analytics.ITrackable;
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.tools.analytics.PermissionStatusAnalyticsEvent;
import com.nortavo.neighborfavor.tools.log.FavorLog;

public class PermissionUtils
{

    public static boolean isLocationPermissionGranted(Context context)
    {
        // Either precision is enough; coarse-only access still counts as granted.
        return isFineLocationPermissionGranted(context) || isCoarseLocationPermissionGranted(context);
    }

    public static boolean isFineLocationPermissionGranted(Context context)
    {
        return ContextCompat.checkSelfPermission(context,
                                                 Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCoarseLocationPermissionGranted(Context context)
    {
        return ContextCompat.checkSelfPermission(context,
                                                 Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationPermissionFirstAsk(SharedPreferences sharedPreferences)
    {
        // Returns true until some caller stores false under this key.
        return sharedPreferences.getBoolean("is_location_permissions_first_ask", true);
    }

    /**
     * The system dialog can still be shown on the first ask, or after a denial while the system
     * offers a rationale; after "don't ask again" only the app settings can grant it.
     */
    public static boolean shouldRequestLocationPermission(Activity activity, SharedPreferences sharedPreferences)
    {
        // Only the fine-location rationale is consulted, even though coarse location alone
        // satisfies isLocationPermissionGranted.
        return isLocationPermissionFirstAsk(sharedPreferences)
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasPermission(Context context, String permission)
    {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void sendLocationPermissionStatus(SharedPreferences sharedPreferences, Context context, AnalyticsEventManager analyticsEventManager, ITrackable trackable)
    {
        Bundle extras = new Bundle();

        // The first-ask flag is checked before the grant state, so a permission granted while the
        // flag is still true is reported as never_asked.
        if (PermissionUtils.isLocationPermissionFirstAsk(sharedPreferences))
        {
            extras.putString("permission_status", "never_asked");
        }
        else if (PermissionUtils.isLocationPermissionGranted(context))
        {
            extras.putString("permission_status", "granted");
        }
        else
        {
            extras.putString("permission_status", "denied");
        }

        FavorLog.d("Sending Location Permission status event. ScreenId: %s Status: %s", trackable.getScreenId(), extras.get("permission_status"));

        // The event carries the trackable's screen id and a single permission_status extra holding
        // one of never_asked, granted or denied.
        analyticsEventManager.sendEvent(new PermissionStatusAnalyticsEvent(trackable.getScreenId(), "location_permission",extras));
    }
}
