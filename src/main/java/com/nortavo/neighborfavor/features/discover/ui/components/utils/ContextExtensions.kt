/*
 * Reads a dimension resource's raw value as a float, following resource references, so it can
 * serve as an alpha level.
 */
package com.nortavo.neighborfavor.features.discover.ui.components.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes

internal fun Context.getAlphaLevelBy(@DimenRes resId: Int): Float {
    return TypedValue().run {
        resources.getValue(resId, this, true)
        float
    }
}
