/*
 * Caches the posters flag and the per-poster auto-scroll duration fetched by load(), and gates
 * posters on the navigation overlay flag of the HomeNavFeatureFlagsProvider. Until load()
 * completes, posters read as disabled and the duration is 4000 ms.
 */
package com.nortavo.neighborfavor.features.home.nav.data.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager
import com.nortavo.neighborfavor.features.home.nav.data.api.HomeNavFeatureFlagsProvider
import com.nortavo.neighborfavor.features.home.nav.data.api.PostersFeatureFlagProvider

class PostersFeatureFlagProviderImpl(
    private val asyncFeatureFlagManager: AsyncFeatureFlagManager,
    private val homeNavFeatureFlagsProvider: HomeNavFeatureFlagsProvider,
) : PostersFeatureFlagProvider {

    private var cachedValue: Boolean = false
    private var cachedAutoScrollDurationMillis: Int = 4_000

    /**
     * Evaluated on each read, so a later change in the overlay flag takes effect without
     * reloading; e.g. posters true and overlay false gives false.
     */
    override val isPostersEnabled: Boolean
        get() = cachedValue && homeNavFeatureFlagsProvider.isNavigationOverlayEnabled

    override fun postersAutoScrollDurationMillis(): Int = cachedAutoScrollDurationMillis

    override suspend fun load() {
        cachedValue = asyncFeatureFlagManager.booleanFlag(PostersFeatureFlags.PostersFlag)
        cachedAutoScrollDurationMillis = asyncFeatureFlagManager.objectFlag(
            PostersFeatureFlags.PosterAutoScrollDurationFlag,
            PosterAutoScrollDurationConfig::class.java,
        ).displayDurationMillis
    }
}
