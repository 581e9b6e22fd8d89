/*
 * Registers the menu landing page fragment as a destination inside the order creation navigation
 * graph, so navigating to a MenuLandingPageDestination opens MenuLandingPageFragment.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import android.app.Activity

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder

import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.cart.domain.api.cartContextTypeMap
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuLandingPageDestination
import com.nortavo.neighborfavor.tools.navigation.graphs.OrderCreationGraphId

class MenuLandingPageNavDestinationContributor : NavigationDestinationContributor {
    /**
     * graph, destinations and provider are resolved through these context receivers, so contribute
     * can only run where both an Activity and a NavigationConfigurationBuilder are in scope.
     */
    context(Activity, NavigationConfigurationBuilder)
    override fun contribute() {
        graph(OrderCreationGraphId) {
            destinations {
                // The destination is the typed route class itself, and cartContextTypeMap supplies
                // the custom NavType mappings for that route's argument types.
                destination(
                    FragmentNavigatorDestinationBuilder(
                        provider.getNavigator(FragmentNavigator::class.java),
                        MenuLandingPageDestination::class,
                        cartContextTypeMap,
                        MenuLandingPageFragment::class,
                    )
                )
            }
        }
    }
}
