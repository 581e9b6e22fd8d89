/*
 * Supplies a CreateDraftCartUseCase for Dagger by taking a CreateDraftCartUseCaseImpl from its
 * provider and passing it through the module's providesCreateDraftCartUseCase method. The static
 * method holds the real work, so it can be called without a factory instance.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateDraftCartUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CreateDraftCartUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesCreateDraftCartUseCaseFactory implements Factory<CreateDraftCartUseCase> {
  private final RecurringOrdersDataModule module;

  private final Provider<CreateDraftCartUseCaseImpl> implementationProvider;

  public RecurringOrdersDataModule_ProvidesCreateDraftCartUseCaseFactory(
      RecurringOrdersDataModule module,
      Provider<CreateDraftCartUseCaseImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public CreateDraftCartUseCase get() {
    // Every call asks the provider again and keeps nothing, so reuse of an object depends only on
    // the provider.
    return providesCreateDraftCartUseCase(module, implementationProvider.get());
  }

  public static CreateDraftCartUseCase providesCreateDraftCartUseCase(
      RecurringOrdersDataModule instance, CreateDraftCartUseCaseImpl implementation) {
    // A null return from the module method causes a NullPointerException here, so a caller never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateDraftCartUseCase(implementation));
  }
}
