/*
 * Binds the scheduled-orders UI implementations to the interfaces that other code depends on. Each
 * function returns its argument unchanged, so callers receive the same instance that was passed
 * in.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.wiring

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ConfirmScheduleTimeUseCase
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrdersConfirmationProvider
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.ConfirmScheduleTimeUseCaseImpl
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins.ScheduledOrdersConfirmationProviderImpl
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins.ScheduledOrdersPushHandlerPlugin

internal class ScheduledOrdersUiModule {
    fun scheduledOrdersConfirmationProvider(impl: ScheduledOrdersConfirmationProviderImpl): ScheduledOrdersConfirmationProvider {
        return impl
    }

    fun confirmScheduleTimeUseCase(impl: ConfirmScheduleTimeUseCaseImpl): ConfirmScheduleTimeUseCase {
        return impl
    }

    /**
     * Upcasts the plugin so it can be supplied wherever a PushHandlerPlugin is requested, exposing
     * only canHandle and handle.
     */
    fun provideScheduledOrdersPushHandler(
        impl: ScheduledOrdersPushHandlerPlugin,
    ): PushHandlerPlugin {
        return impl
    }
}
