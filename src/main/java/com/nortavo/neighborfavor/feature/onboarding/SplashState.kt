package com.nortavo.neighborfavor.feature.onboarding

/**
 * All flags start false, so nothing is shown until one is set.
 */
data class SplashState(
    val presentContent: Boolean = false,
    val presentButton: Boolean = false,
    val isLoading: Boolean = false,
    val goToDebugScreen: Boolean = false
)
