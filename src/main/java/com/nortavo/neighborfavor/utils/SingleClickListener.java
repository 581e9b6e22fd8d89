package com.nortavo.neighborfavor.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes on one click and ignores further clicks that come within
 * MIN_CLICK_INTERVAL_MS of it, so a double tap does not run the action twice.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL_MS = 1000;

    private long lastClickTime = 0;

    public abstract void performClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        performClick(v);
    }
}
