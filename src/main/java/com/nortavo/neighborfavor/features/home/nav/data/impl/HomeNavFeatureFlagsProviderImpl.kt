/*
 * Supplies the navigation overlay flag from the shared HomeNavFlagCache object, memoizing the
 * first read per instance. load() writes the remote flag to that cache only when debugFlagProvider
 * reports debug, and writes false otherwise.
 */
package com.nortavo.neighborfavor.features.home.nav.data.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager
import com.nortavo.neighborfavor.features.home.nav.data.api.HomeNavFeatureFlagsProvider
import com.nortavo.neighborfavor.tools.environment.DebugFlagProvider

class HomeNavFeatureFlagsProviderImpl(
    private val asyncFeatureFlagManager: AsyncFeatureFlagManager,
    private val debugFlagProvider: DebugFlagProvider,
) : HomeNavFeatureFlagsProvider {

    private var cachedValue: Boolean? = null

    override val isNavigationOverlayEnabled: Boolean
        get() = cachedValue ?: HomeNavFlagCache.isNavigationOverlayEnabled.also {
            cachedValue = it
        }

    override suspend fun load() {
        if (debugFlagProvider.isDebug()) {
            val overlayEnabled = asyncFeatureFlagManager.booleanFlag(HomeNavFeatureFlags.HomeNavFacelift)
            HomeNavFlagCache.update(value = overlayEnabled)
        } else {
            HomeNavFlagCache.update(value = false)
        }

        // Clearing the memo makes the next read pick up the new cache value instead of one taken
        // before load().
        cachedValue = null
    }
}
