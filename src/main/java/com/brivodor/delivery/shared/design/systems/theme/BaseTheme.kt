/*
 * Builds the theme in layers. The active and opposite color schemes, the dark flag and typography
 * are first published as composition locals. A ripple configuration and a MaterialTheme are then
 * derived from them. Theme.colors and Theme.typography are read only inside
 * CompositionLocalColorsProvider's content, after its locals are set.
 */
package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.brivodor.delivery.shared.design.systems.theme.material.materialColorScheme
import com.brivodor.delivery.shared.design.systems.theme.material.materialTypography
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.darkTuxedoColors
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.lightTuxedoColors

/**
 * These defaults apply only without a provider. Being static, a changed provided value recomposes
 * the whole subtree under the provider.
 */
val LocalFavorColorScheme = staticCompositionLocalOf { lightTuxedoColors }
val LocalFavorInvertedColorScheme = staticCompositionLocalOf { darkTuxedoColors }
val LocalIsDarkTheme = staticCompositionLocalOf { false }

/**
 * darkTheme defaults to the system setting, and the normal scheme is passed as the light one.
 */
@Composable
fun BaseTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    normalColorScheme: ColorScheme = lightTuxedoColors,
    invertedColorScheme: ColorScheme = darkTuxedoColors,
    content: @Composable () -> Unit
) = CompositionLocalColorsProvider(darkTheme, normalColorScheme, invertedColorScheme) {
    // Ripples take foregroundTint's color, and its alpha becomes the pressed alpha. Other states
    // keep the library defaults.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = Theme.colors.foregroundTint,
            rippleAlpha = RippleAlpha(
                draggedAlpha = RippleDefaults.RippleAlpha.draggedAlpha,
                focusedAlpha = RippleDefaults.RippleAlpha.focusedAlpha,
                hoveredAlpha = RippleDefaults.RippleAlpha.hoveredAlpha,
                pressedAlpha = Theme.colors.foregroundTint.alpha
            )
        )
    ) {
        // Material components get a color scheme and typography mapped from the active Favor
        // values.
        MaterialTheme(
            colorScheme = materialColorScheme(Theme.colors),
            typography = materialTypography(Theme.typography), content = content
        )
    }
}

@Composable
fun CompositionLocalColorsProvider(
    isDarkTheme: Boolean,
    lightColorScheme: ColorScheme,
    darkColorScheme: ColorScheme,
    content: @Composable () -> Unit,
) {
    // The inverted scheme is always the opposite one. For example, isDarkTheme = true gives dark
    // locally and light as inverted.
    val localColorScheme = if (isDarkTheme) darkColorScheme else lightColorScheme
    val invertedLocalColorScheme = if (isDarkTheme) lightColorScheme else darkColorScheme

    // Typography is built from the active scheme, so text styles follow the light or dark colors.
    CompositionLocalProvider(
        LocalFavorColorScheme provides localColorScheme,
        LocalFavorInvertedColorScheme provides invertedLocalColorScheme,
        LocalIsDarkTheme provides isDarkTheme,
        LocalTypography provides typography(localColorScheme),
        content = content
    )
}
