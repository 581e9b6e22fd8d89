package com.nortavo.neighborfavor.features.home.nav.data.api

/**
 * Synchronous provider for posters-specific feature flags.
 *
 * Returns true only when the Posters flag is enabled AND
 * the navigation overlay flag is enabled.
 */
interface PostersFeatureFlagProvider {
    val isPostersEnabled: Boolean
    /** Auto-scroll dwell time (ms) per poster, fetched from the remote-config
     * `display_duration` field. Defaults to 4000 ms until [load] has run. */
    fun postersAutoScrollDurationMillis(): Int
    /**
     * Refreshes both values. Until then, the flag and the duration keep their previous values.
     */
    suspend fun load()
}
