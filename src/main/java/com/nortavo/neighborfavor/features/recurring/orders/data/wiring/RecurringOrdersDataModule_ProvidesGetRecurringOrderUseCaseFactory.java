/*
 * Supplies a GetRecurringOrderUseCase for Dagger by taking a GetRecurringOrderUseCaseImpl from its
 * provider and passing it through the module's providesGetRecurringOrderUseCase method. The static
 * method holds the real work, so it can be called without a factory instance.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetRecurringOrderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesGetRecurringOrderUseCaseFactory implements Factory<GetRecurringOrderUseCase> {
  private final RecurringOrdersDataModule module;

  private final Provider<GetRecurringOrderUseCaseImpl> implementationProvider;

  public RecurringOrdersDataModule_ProvidesGetRecurringOrderUseCaseFactory(
      RecurringOrdersDataModule module,
      Provider<GetRecurringOrderUseCaseImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public GetRecurringOrderUseCase get() {
    // Every call asks the provider again and keeps nothing, so reuse of an object depends only on
    // the provider.
    return providesGetRecurringOrderUseCase(module, implementationProvider.get());
  }

  public static GetRecurringOrderUseCase providesGetRecurringOrderUseCase(
      RecurringOrdersDataModule instance, GetRecurringOrderUseCaseImpl implementation) {
    // A null return from the module method causes a NullPointerException here, so a caller never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetRecurringOrderUseCase(implementation));
  }
}
