/*
 * Holds two display flags for the splash screen, both off by default.
 */
package com.nortavo.neighborfavor.feature.onboarding

data class SplashState(
    val presentContent: Boolean = false,
    val presentButton: Boolean = false
)
