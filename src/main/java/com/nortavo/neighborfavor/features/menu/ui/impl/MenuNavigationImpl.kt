package com.nortavo.neighborfavor.features.menu.ui.impl

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import com.nortavo.neighborfavor.features.cart.domain.api.CartDestination
import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation
import com.nortavo.neighborfavor.features.order.details.domain.api.OrderDetailsDestination
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.navigation.destinations.CustomMenuDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination

/**
 * Provides [DeferredIntent]s for navigating to features in the main application flow:
 * the menu, cart, item modification and order details flows.
 *
 * The [getNavigationDeferredIntent] function determines the correct [DeferredIntent] based on the
 * type of the provided [navigationDestination].
 */
class MenuNavigationImpl : MenuNavigation {
  /**
   * Builds a [DeferredIntent] for [NavigationActivity] that carries the navigation type and the
   * provided [navigationDestination].
   *
   * Supported navigation includes:
   * - Accessing the cart (triggered by [CartDestination])
   * - Modifying an item (triggered by [ItemModificationDestination])
   * - Opening a custom menu (triggered by [CustomMenuDestination])
   * - Opening the menu (triggered by [MenuDestination])
   * - Viewing order details (triggered by [OrderDetailsDestination])
   *
   * Other destinations produce an intent without navigation extras.
   *
   * @param navigationDestination The navigation destination
   * @return A [DeferredIntent] for performing the appropriate navigation step
   */
  override fun getNavigationDeferredIntent(
    navigationDestination: NavigationDestination
  ): DeferredIntent {
    // Every intent targets NavigationActivity; only the extras differ by destination type.
    val builder = DeferredIntent.Builder(NavigationActivity::class.java)
    // Branches are tested in order, so a destination matching several types takes the first. As a
    // statement the when need not be exhaustive, so an unmatched destination still yields an
    // intent, just without extras.
    when (navigationDestination) {
      is CartDestination -> {
        // The navigation_type values and the navigation_destination key must stay in step with
        // whatever reads these extras from the intent.
        builder.putString("navigation_type", "cart_navigation")
        builder.putParcelable("navigation_destination", navigationDestination)
      }
      is ItemModificationDestination -> {
        builder.putString("navigation_type", "item_modification_navigation")
        builder.putParcelable("navigation_destination", navigationDestination)
      }

      is CustomMenuDestination -> {
        builder.putString("navigation_type", "custom_menu_navigation")
        builder.putParcelable("navigation_destination", navigationDestination)
      }

      is MenuDestination -> {
        builder.putString("navigation_type", "menu_navigation")
        builder.putParcelable("navigation_destination", navigationDestination)
      }

      is OrderDetailsDestination -> {
        builder.putString("navigation_type", "order_details_navigation")
        builder.putParcelable("navigation_destination", navigationDestination)
      }
    }

    return builder.build()
  }

  companion object {}
}
