/*
 * Registers the item modification screen in the order creation navigation graph. The destination
 * is keyed by the ItemModificationDestination route class and shows ItemModificationFragment.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import android.app.Activity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.cart.domain.api.cartContextTypeMap
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination
import com.nortavo.neighborfavor.tools.navigation.graphs.OrderCreationGraphId

class ItemModificationDestinationContributor : NavigationDestinationContributor {

    /**
     * The Activity and NavigationConfigurationBuilder context receivers supply graph, destinations
     * and provider inside this method. Callers must therefore invoke it with both receivers in
     * scope.
     */
    context(Activity, NavigationConfigurationBuilder)
    override fun contribute() {
        graph(OrderCreationGraphId) {
            destinations {
                // Arguments, in order: the fragment navigator from the provider, the route class,
                // cartContextTypeMap, and the fragment class. cartContextTypeMap supplies the
                // NavType for each custom argument type of the route, so the route's fields can be
                // passed through navigation.
                val builder = FragmentNavigatorDestinationBuilder(
                    provider.getNavigator(FragmentNavigator::class.java),
                    ItemModificationDestination::class,
                    cartContextTypeMap,
                    ItemModificationFragment::class
                )
                // The label reuses the ADD_ITEMS analytics screen id, the same screen id that
                // ItemModificationAnalyticsUseCase puts on its press events.
                builder.label = AnalyticsScreenId.ADD_ITEMS.screenId
                destination(builder)
            }
        }
    }
}
