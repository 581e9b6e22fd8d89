package com.nortavo.neighborfavor.features.order.details.ui.wiring

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsNavDestinationContributor

/**
 * Wiring module for order-details ui.
 * Contributes the UI navigation destination.
 */
class OrderDetailsUiModule {

    /**
     * Binds order details navigation destination contributor.
     */
    fun bindOrderDetailsNavDestinationContributor(
        impl: OrderDetailsNavDestinationContributor
    ): NavigationDestinationContributor = impl

}
