/*
 * Builds the tuxedo theme's light and dark ColorScheme values from five private base colours and
 * literal hex values, each with an FF alpha byte, so every literal starts fully opaque. Both
 * schemes set the same roles. Going from light to dark mostly means exchanging Ink and Cream
 * between background and text. The promotion schemes copy each scheme and replace four roles, and
 * tuxedoType reads its styles from the light scheme, so a change here reaches those too.
 */
package com.brivodor.delivery.shared.design.systems.theme.tuxedo

import androidx.compose.ui.graphics.Color
import com.brivodor.delivery.shared.design.systems.theme.ColorScheme

/**
 * Used only for alwaysNavy, which has this value in both schemes.
 */
private val Navy = Color(0xFF002B49)
/**
 * Text colour in light, where foregroundSecondary is this at alpha 0.64; in dark it is the primary
 * background.
 */
private val Ink = Color(0xFF1E2328)
/**
 * Light background and dark text; dark foregroundDisabled is this at alpha 0.32.
 */
private val Cream = Color(0xFFFAF8F3)
/**
 * Raised surface in light, and alwaysWhite in both schemes.
 */
private val White = Color(0xFFFFFFFF)
/**
 * Only ever used translucent: shadow, overlayDark and the dark recessed background are this at
 * different alphas, e.g. overlayDark 0.5 in light and 0.64 in dark.
 */
private val Black = Color(0xFF000000)

/**
 * Tints are the primary at 75/25/8 % alpha, so they show the surface beneath; the *Opaque roles
 * are the same tones flattened onto the primary background.
 */
val lightTuxedoColors: ColorScheme = ColorScheme(
    backgroundPrimary = Cream,
    backgroundRaised = White,
    backgroundRecessed = Ink.copy(alpha = 0.05f),
    backgroundRecessedOpaque = Color(0xFFEEECE8),

    foregroundPrimary = Ink,
    foregroundSecondary = Ink.copy(alpha = 0.64f),
    foregroundSecondaryOpaque = Color(0xFF6F7073),
    foregroundDisabled = Ink.copy(alpha = 0.32f),
    foregroundDisabledOpaque = Color(0xFFB5B5B4),
    foregroundTint = Ink.copy(alpha = 0.08f),
    foregroundTintOpaque = Color(0xFFE8E6E1),

    bluePrimary = Color(0xFF0099E5),
    blueTint75 = Color(0xFF0099E5).copy(alpha = 0.75f),
    blueTint25 = Color(0xFF0099E5).copy(alpha = 0.25f),
    blueTint08 = Color(0xFF0099E5).copy(alpha = 0.08f),

    greenPrimary = Color(0xFF2E9E4F),
    greenTint75 = Color(0xFF2E9E4F).copy(alpha = 0.75f),
    greenTint25 = Color(0xFF2E9E4F).copy(alpha = 0.25f),
    greenTint08 = Color(0xFF2E9E4F).copy(alpha = 0.08f),

    yellowPrimary = Color(0xFFFFC629),
    yellowTint75 = Color(0xFFFFC629).copy(alpha = 0.75f),
    yellowTint25 = Color(0xFFFFC629).copy(alpha = 0.25f),
    yellowTint08 = Color(0xFFFFC629).copy(alpha = 0.08f),

    orangePrimary = Color(0xFFF5821F),
    orangeTint75 = Color(0xFFF5821F).copy(alpha = 0.75f),
    orangeTint25 = Color(0xFFF5821F).copy(alpha = 0.25f),
    orangeTint08 = Color(0xFFF5821F).copy(alpha = 0.08f),

    redPrimary = Color(0xFFE0393E),
    redTint75 = Color(0xFFE0393E).copy(alpha = 0.75f),
    redTint25 = Color(0xFFE0393E).copy(alpha = 0.25f),
    redTint08 = Color(0xFFE0393E).copy(alpha = 0.08f),

    goldPrimary = Color(0xFFC8963E),
    goldSecondary = Color(0xFF9E661C),
    goldTint08 = Color(0xFFC8963E).copy(alpha = 0.08f),
    goldTint25 = Color(0xFFC8963E).copy(alpha = 0.25f),

    shadow = Black.copy(alpha = 0.12f),
    overlayDark = Black.copy(alpha = 0.5f),

    alwaysWhite = White,
    alwaysNavy = Navy,
)

/**
 * Every accent hex here has higher red, green and blue bytes than its light counterpart, and
 * goldSecondary reuses the light goldPrimary value. Accent tints keep the same alphas as in light.
 * foregroundTint, shadow and overlayDark use higher alphas than in light: 0.12, 0.4 and 0.64
 * against 0.08, 0.12 and 0.5.
 */
val darkTuxedoColors: ColorScheme = ColorScheme(
    backgroundPrimary = Ink,
    backgroundRaised = Color(0xFF2A3037),
    backgroundRecessed = Black.copy(alpha = 0.24f),
    backgroundRecessedOpaque = Color(0xFF171B1F),

    foregroundPrimary = Cream,
    foregroundSecondary = Cream.copy(alpha = 0.64f),
    foregroundSecondaryOpaque = Color(0xFFA6A7A7),
    foregroundDisabled = Cream.copy(alpha = 0.32f),
    foregroundDisabledOpaque = Color(0xFF60626A),
    foregroundTint = Cream.copy(alpha = 0.12f),
    foregroundTintOpaque = Color(0xFF393E43),

    bluePrimary = Color(0xFF33ADEA),
    blueTint75 = Color(0xFF33ADEA).copy(alpha = 0.75f),
    blueTint25 = Color(0xFF33ADEA).copy(alpha = 0.25f),
    blueTint08 = Color(0xFF33ADEA).copy(alpha = 0.08f),

    greenPrimary = Color(0xFF4CC06D),
    greenTint75 = Color(0xFF4CC06D).copy(alpha = 0.75f),
    greenTint25 = Color(0xFF4CC06D).copy(alpha = 0.25f),
    greenTint08 = Color(0xFF4CC06D).copy(alpha = 0.08f),

    yellowPrimary = Color(0xFFFFD35C),
    yellowTint75 = Color(0xFFFFD35C).copy(alpha = 0.75f),
    yellowTint25 = Color(0xFFFFD35C).copy(alpha = 0.25f),
    yellowTint08 = Color(0xFFFFD35C).copy(alpha = 0.08f),

    orangePrimary = Color(0xFFF79A4C),
    orangeTint75 = Color(0xFFF79A4C).copy(alpha = 0.75f),
    orangeTint25 = Color(0xFFF79A4C).copy(alpha = 0.25f),
    orangeTint08 = Color(0xFFF79A4C).copy(alpha = 0.08f),

    redPrimary = Color(0xFFEF6266),
    redTint75 = Color(0xFFEF6266).copy(alpha = 0.75f),
    redTint25 = Color(0xFFEF6266).copy(alpha = 0.25f),
    redTint08 = Color(0xFFEF6266).copy(alpha = 0.08f),

    goldPrimary = Color(0xFFE0B65E),
    goldSecondary = Color(0xFFC8963E),
    goldTint08 = Color(0xFFE0B65E).copy(alpha = 0.08f),
    goldTint25 = Color(0xFFE0B65E).copy(alpha = 0.25f),

    shadow = Black.copy(alpha = 0.4f),
    overlayDark = Black.copy(alpha = 0.64f),

    alwaysWhite = White,
    alwaysNavy = Navy,
)
