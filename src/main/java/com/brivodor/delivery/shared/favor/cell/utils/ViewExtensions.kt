/*
 * Adds View and Drawable helpers: one detaches the click listener and disables the view, and the
 * other recolors a drawable in place according to its concrete type.
 */
package com.brivodor.delivery.shared.favor.cell.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View

fun View.removeClickListener() {
    setOnClickListener(null)
    isClickable = false
    isEnabled = false
}

/**
 * [Drawable] color setter helpers
 */
fun Drawable.overrideColor(colorInt: Int) {
    // Drawable types not listed here are left unchanged.
    when (this) {
        is GradientDrawable -> setColor(colorInt)
        is ShapeDrawable -> paint.color = colorInt
        is ColorDrawable -> color = colorInt
    }
}
