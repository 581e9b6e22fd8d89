package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.ui.graphics.Color

/**
 * Semantic color roles for the design system.
 *
 * Roles are organized by function:
 * - Background: surfaces (primary, raised, recessed)
 * - Foreground: text and icon colors
 * - Identity: five colors, each with a primary and tints
 * - Gold: shine colors
 * - Overlay: shadow and overlay colors
 * - Fixed: colors named to stay the same in every mode
 */
data class ColorScheme(
    // --- Background ---
    val backgroundPrimary: Color,
    val backgroundRaised: Color,
    val backgroundRecessed: Color,
    val backgroundRecessedOpaque: Color,

    // --- Foreground ---
    val foregroundPrimary: Color,
    val foregroundSecondary: Color,
    val foregroundSecondaryOpaque: Color,
    val foregroundDisabled: Color,
    val foregroundDisabledOpaque: Color,
    val foregroundTint: Color,
    val foregroundTintOpaque: Color,

    // --- Identity: Blue ---
    val bluePrimary: Color,
    val blueTint75: Color,
    val blueTint25: Color,
    val blueTint08: Color,

    // --- Identity: Green ---
    val greenPrimary: Color,
    val greenTint75: Color,
    val greenTint25: Color,
    val greenTint08: Color,

    // --- Identity: Yellow ---
    val yellowPrimary: Color,
    val yellowTint75: Color,
    val yellowTint25: Color,
    val yellowTint08: Color,

    // --- Identity: Orange ---
    val orangePrimary: Color,
    val orangeTint75: Color,
    val orangeTint25: Color,
    val orangeTint08: Color,

    // --- Identity: Red ---
    val redPrimary: Color,
    val redTint75: Color,
    val redTint25: Color,
    val redTint08: Color,

    // --- Special: Gold / Shine ---
    val goldPrimary: Color,
    val goldSecondary: Color,
    val goldTint08: Color,
    val goldTint25: Color,

    // --- Overlay & Shadow ---
    val shadow: Color,
    val overlayDark: Color,

    // --- Fixed (mode-independent) ---
    val alwaysWhite: Color,
    val alwaysNavy: Color,
)
