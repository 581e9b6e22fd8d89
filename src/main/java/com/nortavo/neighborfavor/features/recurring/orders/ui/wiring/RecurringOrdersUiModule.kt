/*
 * Exposes two recurring-orders implementations under shared platform interfaces, so a request for
 * a navigation destination contributor or a push handler plugin gets these classes.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.wiring

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleNavDestinationContributor
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.plugins.RecurringOrderPushHandlerPlugin

class RecurringOrdersUiModule {
    /**
     * Returns the instance it receives unchanged, without wrapping it in anything.
     */
    fun bindEditScheduleNavDestinationContributor(impl: EditScheduleNavDestinationContributor): NavigationDestinationContributor {
        return impl
    }

    fun provideRecurringOrderPushHandler(impl: RecurringOrderPushHandlerPlugin): PushHandlerPlugin {
        return impl
    }
}
