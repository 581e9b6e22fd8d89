package com.brivodor.delivery.shared.design.systems.theme.material

import androidx.compose.material3.lightColorScheme
import com.brivodor.delivery.shared.design.systems.theme.ColorScheme
import com.brivodor.delivery.shared.design.systems.theme.Typography
import androidx.compose.material3.ColorScheme as MaterialColorScheme
import androidx.compose.material3.Typography as MaterialTypography

/**
 * Material components inside the design system's themes take their colors from the current
 * scheme: blue is the primary, the background and raised roles are the surfaces, red the error.
 */
fun materialColorScheme(colors: ColorScheme): MaterialColorScheme = lightColorScheme(
    primary = colors.bluePrimary,
    onPrimary = colors.alwaysWhite,
    primaryContainer = colors.blueTint25,
    onPrimaryContainer = colors.foregroundPrimary,
    inversePrimary = colors.blueTint75,
    secondary = colors.foregroundPrimary,
    onSecondary = colors.backgroundPrimary,
    secondaryContainer = colors.foregroundTint,
    onSecondaryContainer = colors.foregroundPrimary,
    tertiary = colors.greenPrimary,
    onTertiary = colors.alwaysWhite,
    background = colors.backgroundPrimary,
    onBackground = colors.foregroundPrimary,
    surface = colors.backgroundPrimary,
    onSurface = colors.foregroundPrimary,
    surfaceVariant = colors.backgroundRecessedOpaque,
    onSurfaceVariant = colors.foregroundSecondary,
    surfaceTint = colors.bluePrimary,
    inverseSurface = colors.foregroundPrimary,
    inverseOnSurface = colors.backgroundPrimary,
    error = colors.redPrimary,
    onError = colors.alwaysWhite,
    errorContainer = colors.redTint25,
    onErrorContainer = colors.foregroundPrimary,
    outline = colors.foregroundDisabled,
    outlineVariant = colors.foregroundTint,
    scrim = colors.overlayDark,
    surfaceBright = colors.backgroundRaised,
    surfaceContainer = colors.backgroundRaised,
    surfaceContainerHigh = colors.backgroundRaised,
    surfaceContainerHighest = colors.backgroundRaised,
    surfaceContainerLow = colors.backgroundPrimary,
    surfaceContainerLowest = colors.backgroundPrimary,
    surfaceDim = colors.backgroundRecessedOpaque,
)

/**
 * Material text roles mapped onto the design system's public styles, largest to smallest.
 */
fun materialTypography(typography: Typography): MaterialTypography = MaterialTypography(
    displayLarge = typography.antonTitle,
    displayMedium = typography.h3Brand,
    displaySmall = typography.h3,
    headlineLarge = typography.h3,
    headlineMedium = typography.h4,
    headlineSmall = typography.h4,
    titleLarge = typography.h4,
    titleMedium = typography.title,
    titleSmall = typography.h5,
    bodyLarge = typography.body,
    bodyMedium = typography.body,
    bodySmall = typography.caption,
    labelLarge = typography.bodyBold,
    labelMedium = typography.captionBold,
    labelSmall = typography.h6,
)
