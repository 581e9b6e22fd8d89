/*
 * Picks which home entry point the deferred intents target, reading the navigation overlay flag on
 * every call. With the flag on, both requests delegate to the other HomeNavigation implementation.
 * With it off, they build intents for HomeActivityImpl, and the orders request does this by
 * tagging the bundle with destination 2 and routing it through getHomeDeferredIntent.
 */
package com.nortavo.neighborfavor.features.home.ui.impl

import android.os.Bundle
import com.nortavo.neighborfavor.features.home.nav.data.api.HomeNavFeatureFlagsProvider
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavigation as HomeFaceliftNavigation

class HomeNavigationImpl(
    private val homeNavFeatureFlagsProvider: HomeNavFeatureFlagsProvider,
    private val homeFaceliftNavigation: HomeFaceliftNavigation
) : HomeNavigation {
    override fun getHomeDeferredIntent(bundle: Bundle?): DeferredIntent.Builder {
        return if (homeNavFeatureFlagsProvider.isNavigationOverlayEnabled) {
            homeFaceliftNavigation.getHomeDeferredIntent(bundle)
        } else {
            HomeActivityImpl.createDeferredBuilder(bundle)
        }
    }

    override fun getOrdersDeferredIntent(bundle: Bundle?): DeferredIntent.Builder {
        return if (homeNavFeatureFlagsProvider.isNavigationOverlayEnabled) {
            homeFaceliftNavigation.getOrdersDeferredIntent(bundle)
        } else {
            getOrdersTabDeferredIntent(bundle ?: Bundle())
        }
    }

    private fun getOrdersTabDeferredIntent(bundle: Bundle): DeferredIntent.Builder {
        // Destination 2 becomes tab index 3 in HomeNavigationViewModel.getTabIndexFromDestination,
        // which is the fourth tab in its list. A bundle passed in by the caller is modified in
        // place.
        bundle.putInt(
            "key_destination",
            2
        )
        return getHomeDeferredIntent(bundle)
    }
}
