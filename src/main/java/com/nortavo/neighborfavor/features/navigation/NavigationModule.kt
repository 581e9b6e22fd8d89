/*
 * Builds the NavigationConfigurator from the whole set of injected
 * NavigationDestinationContributor instances.
 */
package com.nortavo.neighborfavor.features.navigation

import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurator
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor

class NavigationModule {
    fun providesNavigationConfigurator(
        contributors: Set<@JvmSuppressWildcards NavigationDestinationContributor>,
    ): NavigationConfigurator {
        return NavigationConfigurator(
            contributors = contributors
        )
    }
}
