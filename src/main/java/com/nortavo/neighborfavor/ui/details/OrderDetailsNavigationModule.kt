/*
 * Dagger module for order-details navigation. It supplies an anonymous OrderDetailsIntent that
 * opens OrderDetailsActivity, and exposes OrderDetailsNavigationImpl as OrderDetailsNavigation.
 */
package com.nortavo.neighborfavor.ui.details

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.features.order.details.ui.api.OrderDetailsNavigation
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.OrderDetailsIntent

import dagger.Module
import dagger.Provides

@Module
object OrderDetailsNavigationModule {

    @Provides
    fun provideOrderDetailsNavigation(): OrderDetailsIntent {
        return object : OrderDetailsIntent {
            /**
             * The third argument to create is always null here, and resourceId may itself be null.
             */
            override fun create(context: Context, resourceId: String?): Intent =
                OrderDetailsActivity.create(context, resourceId, null)
        }
    }

    @Provides
    fun provideRecurringOrderDetailsNavigation(impl: OrderDetailsNavigationImpl): OrderDetailsNavigation = impl
}
