/*
 * Supplies the ScheduledOrdersConfirmationProvider interface to Dagger, backed by
 * ScheduledOrdersConfirmationProviderImpl. The module's scheduledOrdersConfirmationProvider method
 * turns the implementation into the interface. The static helper wraps that call in a null check,
 * and get feeds it the module plus an implementation taken from the provider.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.wiring;

import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrdersConfirmationProvider;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins.ScheduledOrdersConfirmationProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduledOrdersUiModule_ScheduledOrdersConfirmationProviderFactory implements Factory<ScheduledOrdersConfirmationProvider> {
  private final ScheduledOrdersUiModule module;

  private final Provider<ScheduledOrdersConfirmationProviderImpl> scheduledOrdersConfirmationProviderImplProvider;

  public ScheduledOrdersUiModule_ScheduledOrdersConfirmationProviderFactory(
      ScheduledOrdersUiModule module,
      Provider<ScheduledOrdersConfirmationProviderImpl> scheduledOrdersConfirmationProviderImplProvider) {
    this.module = module;
    this.scheduledOrdersConfirmationProviderImplProvider = scheduledOrdersConfirmationProviderImplProvider;
  }

  @Override
  public ScheduledOrdersConfirmationProvider get() {
    // The implementation is resolved from its provider only when get runs, not at construction, so
    // building this factory does not build the implementation.
    return scheduledOrdersConfirmationProvider(module, scheduledOrdersConfirmationProviderImplProvider.get());
  }

  public static ScheduledOrdersConfirmationProvider scheduledOrdersConfirmationProvider(
      ScheduledOrdersUiModule instance,
      ScheduledOrdersConfirmationProviderImpl scheduledOrdersConfirmationProviderImpl) {
    // A null from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.scheduledOrdersConfirmationProvider(scheduledOrdersConfirmationProviderImpl));
  }
}
