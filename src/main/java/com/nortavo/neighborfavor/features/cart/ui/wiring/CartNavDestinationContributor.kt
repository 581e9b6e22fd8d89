/*
 * Registers the cart screen in the order-creation navigation graph. contribute opens the graph
 * identified by OrderCreationGraphId and adds one fragment destination. Navigating to a
 * CartDestination route there shows MenuCartFragment. The destination's label is set to the
 * analytics screen id for "your items".
 */
package com.nortavo.neighborfavor.features.cart.ui.wiring

import android.app.Activity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.cart.domain.api.CartDestination
import com.nortavo.neighborfavor.features.cart.domain.api.getCartContextTypeMap
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartFragment
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.navigation.graphs.OrderCreationGraphId

@Suppress("MaxLineLength")
class CartNavDestinationContributor : NavigationDestinationContributor {
    /**
     * Context receivers mean contribute can only be called where both an Activity and a
     * NavigationConfigurationBuilder are in scope.
     */
    context(Activity, NavigationConfigurationBuilder)
    override fun contribute() {
        graph(OrderCreationGraphId) {
            destinations {
                // The builder takes the fragment navigator from provider, CartDestination as the
                // route type, the map from getCartContextTypeMap for typing that route's custom
                // arguments, and the fragment class to show.
                destination(
                    FragmentNavigatorDestinationBuilder(
                        provider.getNavigator(FragmentNavigator::class.java),
                        CartDestination::class,
                        getCartContextTypeMap(),
                        MenuCartFragment::class,
                    ).apply {
                        // Using the analytics screen id as the label ties this destination to the
                        // YOUR_ITEMS screen name.
                        label = AnalyticsScreenId.YOUR_ITEMS.screenId
                    },
                )
            }
        }
    }
}
