package com.nortavo.neighborfavor.features.home.nav.data.impl

/** Snapshot of navigation feature flag remote config values. */
internal object HomeNavFlagCache {

    /**
     * This is false until update runs, and only update can change it.
     */
    var isNavigationOverlayEnabled: Boolean = false
        private set

    fun update(value: Boolean) {
        isNavigationOverlayEnabled = value
    }
}
