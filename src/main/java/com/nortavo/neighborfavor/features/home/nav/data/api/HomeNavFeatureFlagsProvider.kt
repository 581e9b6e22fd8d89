package com.nortavo.neighborfavor.features.home.nav.data.api

/**
 * Synchronous provider for navigation-related feature flags.
 *
 * Holds only the navigation overlay enabled flag.
 */
interface HomeNavFeatureFlagsProvider {

    val isNavigationOverlayEnabled: Boolean

    /**
     * Until this runs, the overlay flag holds whatever was last loaded.
     */
    suspend fun load()
}
