/*
 * Supplies a GetCadenceOptionsUseCase for Dagger by taking a GetCadenceOptionsUseCaseImpl from its
 * provider and passing it through the module's providesGetCadenceOptionsUseCase method. The static
 * method holds the real work, so it can be called without a factory instance.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetCadenceOptionsUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetCadenceOptionsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesGetCadenceOptionsUseCaseFactory implements Factory<GetCadenceOptionsUseCase> {
  private final RecurringOrdersDataModule module;

  private final Provider<GetCadenceOptionsUseCaseImpl> implementationProvider;

  public RecurringOrdersDataModule_ProvidesGetCadenceOptionsUseCaseFactory(
      RecurringOrdersDataModule module,
      Provider<GetCadenceOptionsUseCaseImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public GetCadenceOptionsUseCase get() {
    // Every call asks the provider again and keeps nothing, so reuse of an object depends only on
    // the provider.
    return providesGetCadenceOptionsUseCase(module, implementationProvider.get());
  }

  public static GetCadenceOptionsUseCase providesGetCadenceOptionsUseCase(
      RecurringOrdersDataModule instance, GetCadenceOptionsUseCaseImpl implementation) {
    // A null return from the module method causes a NullPointerException here, so a caller never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCadenceOptionsUseCase(implementation));
  }
}
