/*
 * Registers the menu, custom menu, menu search and menu section screens as fragment destinations
 * in the order creation navigation graph. Each destination pairs a route class with the fragment
 * that renders it and a map of argument types. All four get their fragment navigator from the
 * builder's provider.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import android.app.Activity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.cart.domain.api.cartContextTypeMap
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuFragment
import com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchFragment
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionFragment
import com.nortavo.neighborfavor.tools.navigation.destinations.CustomMenuDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuSearchDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuSectionDestination
import com.nortavo.neighborfavor.tools.navigation.graphs.OrderCreationGraphId

/**
 * Registers this feature's navigation destinations into the app's navigation configuration.
 */
class MenuNavDestinationContributor : NavigationDestinationContributor {
  /**
   * The Activity and NavigationConfigurationBuilder context receivers supply provider and graph,
   * so contribute can only be called where both are in scope.
   */
  context(Activity, NavigationConfigurationBuilder)
  override fun contribute() {
    graph(OrderCreationGraphId) {
      destinations {
        // Passing cartContextTypeMap as the type map lets route properties of the types it lists
        // be stored in and restored from navigation arguments.
        destination(
          FragmentNavigatorDestinationBuilder(
              provider.getNavigator(FragmentNavigator::class.java),
              MenuDestination::class,
              cartContextTypeMap,
              MenuFragment::class
            )
        )

        // This destination passes an empty type map, so its route gets no custom NavType entries,
        // unlike the other three destinations, which use cartContextTypeMap.
        destination(
          FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            CustomMenuDestination::class,
            emptyMap(),
            CustomMenuFragment::class
          )
        )

        destination(
          FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            MenuSearchDestination::class,
            cartContextTypeMap,
            MenuSearchFragment::class
          )
        )

        destination(
          FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            MenuSectionDestination::class,
            cartContextTypeMap,
            MenuSectionFragment::class
          )
        )
      }
    }
  }
}
