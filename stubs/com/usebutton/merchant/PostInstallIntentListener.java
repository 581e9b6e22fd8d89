// Stand-in for Button Merchant (com.usebutton.merchant:button-merchant), which the registry
// doesn't serve. A plain stand-in written for this project; only the members the app calls.
package com.usebutton.merchant;

import android.content.Intent;

/** Told the deferred install link, if any, or why there is none. */
public interface PostInstallIntentListener {
    void onResult(Intent intent, Throwable t);
}
