/*
 * Supplies a GetRecurringOrdersUseCase for Dagger by taking a GetRecurringOrdersUseCaseImpl from
 * its provider and passing it through the module's providesGetRecurringOrdersUseCase method. The
 * static method holds the real work, so it can be called without a factory instance.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrdersUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetRecurringOrdersUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesGetRecurringOrdersUseCaseFactory implements Factory<GetRecurringOrdersUseCase> {
  private final RecurringOrdersDataModule module;

  private final Provider<GetRecurringOrdersUseCaseImpl> implementationProvider;

  public RecurringOrdersDataModule_ProvidesGetRecurringOrdersUseCaseFactory(
      RecurringOrdersDataModule module,
      Provider<GetRecurringOrdersUseCaseImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public GetRecurringOrdersUseCase get() {
    // Every call asks the provider again and keeps nothing, so reuse of an object depends only on
    // the provider.
    return providesGetRecurringOrdersUseCase(module, implementationProvider.get());
  }

  public static GetRecurringOrdersUseCase providesGetRecurringOrdersUseCase(
      RecurringOrdersDataModule instance, GetRecurringOrdersUseCaseImpl implementation) {
    // A null return from the module method causes a NullPointerException here, so a caller never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetRecurringOrdersUseCase(implementation));
  }
}
