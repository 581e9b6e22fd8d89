package com.nortavo.neighborfavor.utils;

import android.content.Context;
import android.util.TypedValue;

public class DimensionUtils {

    /**
     * Converts density-independent pixels to pixels for the display of the given context,
     * rounding to the nearest whole pixel.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
