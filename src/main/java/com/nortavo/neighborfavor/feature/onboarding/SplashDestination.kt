/*
 * Serializable route key under which the splash screen is registered for navigation.
 */
package com.nortavo.neighborfavor.feature.onboarding

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable data object SplashDestination : NavigationDestination
