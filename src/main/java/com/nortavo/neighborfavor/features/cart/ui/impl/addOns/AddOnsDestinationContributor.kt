/*
 * Registers the interstitial add-on screen as a fragment destination inside the order-creation
 * navigation graph. The contributor runs with both an Activity and a
 * NavigationConfigurationBuilder as context receivers, so graph, destinations and provider come
 * from those receivers.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.addOns

import android.app.Activity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.tools.navigation.destinations.InterstitialAddOnDestination
import com.nortavo.neighborfavor.tools.navigation.graphs.OrderCreationGraphId

class AddOnsDestinationContributor : NavigationDestinationContributor {
    context(Activity, NavigationConfigurationBuilder)
    override fun contribute() {
        graph(OrderCreationGraphId) {
            destinations {
                // The destination is keyed by the InterstitialAddOnDestination class with an empty
                // argument map and shows InterstitialAddOnFragment through the graph's
                // FragmentNavigator.
                destination(
                    FragmentNavigatorDestinationBuilder(
                        provider.getNavigator(FragmentNavigator::class.java),
                        InterstitialAddOnDestination::class,
                        emptyMap(),
                        InterstitialAddOnFragment::class,
                    ).apply {
                        // The label is a fixed string equal to the fragment's class name.
                        label = "InterstitialAddOnFragment"
                    },
                )
            }
        }
    }
}
