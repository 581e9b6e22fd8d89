// Plain stand-in for Google's Instant Apps client (com.google.android.instantapps:instantapps, not served; the Stripe
// SDK calls it): the app runs installed, never as an instant app.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {}

    public static boolean isInstantApp(Context context) {
        return false;
    }
}
