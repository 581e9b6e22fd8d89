/*
 * Holds light and dark versions of the poster's background, button and button-text colors as
 * private ARGB ints. Each getter returns the dark value when isSystemInDarkTheme is true and the
 * light value otherwise.
 */
package com.nortavo.neighborfavor.features.heb.data.api.models

import androidx.annotation.ColorInt

data class HebPosterColors(
    @ColorInt private val backgroundLight: Int,
    @ColorInt private val backgroundDark: Int,

    @ColorInt private val buttonLight: Int,
    @ColorInt private val buttonDark: Int,

    @ColorInt private val buttonTextLight: Int,
    @ColorInt private val buttonTextDark: Int,
) {
    @ColorInt
    fun getButtonTextColor(isSystemInDarkTheme: Boolean): Int {
        return if (isSystemInDarkTheme) buttonTextDark
        else buttonTextLight
    }

    @ColorInt
    fun getButtonColor(isSystemInDarkTheme: Boolean): Int {
        return if (isSystemInDarkTheme) buttonDark
        else buttonLight
    }

    @ColorInt
    fun getBackgroundColor(isSystemInDarkTheme: Boolean): Int {
        return if (isSystemInDarkTheme) backgroundDark
        else backgroundLight
    }
}
