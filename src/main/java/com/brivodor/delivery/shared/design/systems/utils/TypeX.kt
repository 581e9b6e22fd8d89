/*
 * Adds a TextStyle extension that merges in fixed line-height layout settings.
 */
package com.brivodor.delivery.shared.design.systems.utils

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

/**
 * Turns off font padding and centers the text in each line box without trimming, so the full line
 * height stays above the first line and below the last.
 */
fun TextStyle.matchFigmaLineHeight() = merge(
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)
