/*
 * Tells callers whether the device runs Android 13 (Tiramisu) or newer.
 */
package com.nortavo.neighborfavor.base.activity

import android.os.Build

fun isMinimumAndroid13(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
