/*
 * Registers EditScheduleFragment as a destination in the order-creation navigation graph. The
 * destination is keyed by the EditScheduleDestination type, so navigating with that type opens
 * this fragment.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import android.app.Activity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.recurring.orders.domain.api.EditScheduleDestination
import com.nortavo.neighborfavor.tools.navigation.graphs.OrderCreationGraphId

class EditScheduleNavDestinationContributor : NavigationDestinationContributor {
    /**
     * Needs an Activity and a NavigationConfigurationBuilder in scope as context receivers.
     */
    context(Activity, NavigationConfigurationBuilder)
    override fun contribute() {
        graph(OrderCreationGraphId) {
            destinations {
                // The empty map means no custom NavType mappings for the route's properties; the
                // fragment navigator comes from the provider in scope.
                destination(
                    FragmentNavigatorDestinationBuilder(
                        provider.getNavigator(FragmentNavigator::class.java),
                        EditScheduleDestination::class,
                        emptyMap(),
                        EditScheduleFragment::class,
                    ).apply {
                        label = "EditScheduleFragment"
                    }
                )
            }
        }
    }
}
