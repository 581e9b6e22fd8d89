/*
 * Adds a fragment destination for MenuBubbleSectionFragment, keyed by
 * MenuBubbleSectionDestination, to the navigation graph identified by OrderCreationGraphId.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section

import android.app.Activity
import androidx.navigation.fragment.fragment
import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.cart.domain.api.cartContextTypeMap
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuBubbleSectionDestination
import com.nortavo.neighborfavor.tools.navigation.graphs.OrderCreationGraphId

internal class MenuBubbleSectionNavDestinationContributor : NavigationDestinationContributor {

    /**
     * Because of these context receivers, contribute can only be called where both an Activity and
     * a NavigationConfigurationBuilder are in scope.
     */
    context(Activity, NavigationConfigurationBuilder)
    override fun contribute() {
        graph(OrderCreationGraphId) {
            destinations {
                // typeMap gives navigation the NavType mappings from cartContextTypeMap, so it can
                // encode and decode the route's custom argument types.
                fragment<MenuBubbleSectionFragment, MenuBubbleSectionDestination>(
                    typeMap = cartContextTypeMap,
                )
            }
        }
    }
}
