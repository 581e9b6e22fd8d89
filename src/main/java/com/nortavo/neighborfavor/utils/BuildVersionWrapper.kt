/*
 * Reads the running device's SDK level through an instance property, evaluated on each access.
 */
package com.nortavo.neighborfavor.utils

import android.os.Build

class BuildVersionWrapper {
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
