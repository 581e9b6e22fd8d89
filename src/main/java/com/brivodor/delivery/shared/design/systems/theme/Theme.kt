/*
 * Theme exposes the dark flag, typography and colours that BaseTheme provides through composition
 * locals. Each entry point only decides what BaseTheme receives: Theme follows the system setting,
 * InvertedTheme flips the current one, and PromotionTheme passes the promotion colour pair.
 */
package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.brivodor.delivery.shared.design.systems.theme.promotions.darkPromotionColors
import com.brivodor.delivery.shared.design.systems.theme.promotions.lightPromotionColors

object Theme {
    val isDarkTheme: Boolean
        @Composable get() = LocalIsDarkTheme.current

    val typography: Typography
        @Composable get() = LocalTypography.current

    val colors: ColorScheme
        @Composable get() = LocalFavorColorScheme.current

    /**
     * Images is returned directly, so this is the only member that reads no composition local.
     */
    val images: Images
        get() = Images
}

@Composable
public fun Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    BaseTheme(darkTheme = darkTheme, content = content)
}

@Composable
public fun InvertedTheme(content: @Composable () -> Unit) {
    val normalColorScheme = LocalFavorColorScheme.current
    val invertedColorScheme = LocalFavorInvertedColorScheme.current
    // In a dark surrounding theme the normal and inverted schemes are swapped and darkTheme is
    // flipped; in a light one only darkTheme is flipped and the schemes pass through unchanged.
    BaseTheme(
        darkTheme = !Theme.isDarkTheme,
        normalColorScheme = if (Theme.isDarkTheme) invertedColorScheme else normalColorScheme,
        invertedColorScheme = if (Theme.isDarkTheme) normalColorScheme else invertedColorScheme,
        content = content,
    )
}

@Composable
public fun PromotionTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    BaseTheme(
        darkTheme = darkTheme,
        normalColorScheme = lightPromotionColors,
        invertedColorScheme = darkPromotionColors,
        content = content,
    )
}
