/*
 * Registers the ORDER DETAILS screen as a fragment destination in the order-creation graph, so
 * navigating to an OrderDetailsDestination shows OrderDetailsFragment.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import android.app.Activity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.order.details.domain.api.OrderDetailsDestination
import com.nortavo.neighborfavor.tools.navigation.graphs.OrderCreationGraphId

/**
 * Contributes the ORDER DETAILS fragment destination to the nav graph.
 */
class OrderDetailsNavDestinationContributor : NavigationDestinationContributor {
    /**
     * Context receivers mean contribute can run only where an Activity and a
     * NavigationConfigurationBuilder are both in scope; the unqualified graph, destinations and
     * provider calls resolve against them.
     */
    context(Activity, NavigationConfigurationBuilder)
    override fun contribute() {
        graph(OrderCreationGraphId) {
            destinations {
                // The destination is keyed by the OrderDetailsDestination class as its route, and
                // the empty map gives no custom NavType mappings for that route's arguments.
                destination(
                    FragmentNavigatorDestinationBuilder(
                        provider.getNavigator(FragmentNavigator::class.java),
                        OrderDetailsDestination::class,
                        emptyMap(),
                        OrderDetailsFragment::class
                    ).apply {
                        label = "OrderDetailsFragment"
                    }
                )
            }
        }
    }
}
