package com.nortavo.neighborfavor.features.schedule.orders.ui.wiring;

import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrdersConfirmationProvider;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins.ScheduledOrdersConfirmationProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduledOrdersUiModule_ScheduledOrdersConfirmationProviderFactory implements Factory<ScheduledOrdersConfirmationProvider> {
  /**
   * Exposes the implementation through the ScheduledOrdersConfirmationProvider interface.
   */
  public static ScheduledOrdersConfirmationProvider scheduledOrdersConfirmationProvider(
      ScheduledOrdersUiModule instance,
      ScheduledOrdersConfirmationProviderImpl scheduledOrdersConfirmationProviderImpl) {
    // A null from the module method throws NullPointerException here, before any consumer receives
    // it.
    return Preconditions.checkNotNullFromProvides(instance.scheduledOrdersConfirmationProvider(scheduledOrdersConfirmationProviderImpl));
  }
}
