/*
 * Activity helpers that match status and navigation bar icon contrast to night mode and report
 * gesture navigation. In dark mode the icons are made light by setting the "light bars" appearance
 * to false, and in light mode the reverse. Every helper creates a new WindowInsetsControllerCompat
 * for the given window and view instead of keeping one.
 */
package com.brivodor.delivery.shared.tools.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.view.Window

import androidx.core.view.WindowInsetsControllerCompat

/**
 * Compares the system value read below with 2; when the resource is missing the fallback 0 makes
 * this false.
 */
fun Activity.isUsingGestureMode() = getNavigationBarInteractionMode() == 2

fun Activity.overrideThemeNavBarColors(view: View, window: Window? = null) {
    // Falls back to the activity's own window and throws NullPointerException when both are null.
    val windowInstance = (window ?: this.window)!!
    setNavigationBarContentColor(windowInstance, view)
}

/**
 * Masks uiMode to its night bits, so only UI_MODE_NIGHT_YES counts as dark and an undefined mode
 * counts as light.
 */
fun Activity.isInDarkMode() =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Activity.setStatusBarContentColor(view: View) {
    if (isInDarkMode()) setStatusBarIconsColorLight(view)
    else setStatusBarIconsColorDark(view)
}

fun Activity.setStatusBarIconsColorLight(view: View) {
    WindowInsetsControllerCompat(window, view).apply {
        isAppearanceLightStatusBars = false
    }
}

private fun Activity.setStatusBarIconsColorDark(view: View) {
    WindowInsetsControllerCompat(window, view).apply {
        isAppearanceLightStatusBars = true
    }
}

private fun Activity.setNavigationBarContentColor(window: Window, view: View) {
    if (isInDarkMode()) setNavigationBarIconsColorLight(window, view)
    else setNavigationBarIconsColorDark(window, view)
}

/**
 * Takes an explicit window rather than the activity's, so overrideThemeNavBarColors can style a
 * window passed in.
 */
private fun setNavigationBarIconsColorLight(window: Window, view: View) {
    WindowInsetsControllerCompat(window, view).apply {
        isAppearanceLightNavigationBars = false
    }
}

private fun setNavigationBarIconsColorDark(window: Window, view: View) {
    WindowInsetsControllerCompat(window, view).apply {
        isAppearanceLightNavigationBars = true
    }
}

@SuppressLint("DiscouragedApi")
private fun Activity.getNavigationBarInteractionMode(): Int {
    // Reads the system navigation bar interaction mode; 0 when the resource is not available.
    val identifier: Int = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    // getIdentifier returns 0 when the name is not found, hence the positive check.
    return if (identifier > 0) resources.getInteger(identifier) else 0
}
