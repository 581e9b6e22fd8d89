// Stand-in for Button Merchant (com.usebutton.merchant:button-merchant), which the registry
// doesn't serve. A plain stand-in written for this project: it keeps the app id and the last
// incoming link, and finds no deferred install link. Only the members the app calls.
package com.usebutton.merchant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ButtonMerchant {
    private static String applicationId;
    private static Uri lastIncomingLink;

    private ButtonMerchant() {
    }

    public static void configure(Context context, String applicationId) {
        ButtonMerchant.applicationId = applicationId;
    }

    /** Calls back once with no install intent and no error: the stand-in has no deferred links. */
    public static void handlePostInstallIntent(Context context, PostInstallIntentListener listener) {
        listener.onResult(null, null);
    }

    /** Keeps the link the app was opened with. */
    public static void trackIncomingIntent(Context context, Intent intent) {
        if (intent != null && intent.getData() != null) {
            lastIncomingLink = intent.getData();
        }
    }
}
