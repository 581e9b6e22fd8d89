/*
 * Supplies a CreateRecurringOrderUseCase for Dagger. get() takes a CreateRecurringOrderUseCaseImpl
 * from its provider and passes it, with the stored module, to a static method. That method calls
 * the module's providesCreateRecurringOrderUseCase and rejects a null result.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CreateRecurringOrderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesCreateRecurringOrderUseCaseFactory implements Factory<CreateRecurringOrderUseCase> {
  private final RecurringOrdersDataModule module;

  private final Provider<CreateRecurringOrderUseCaseImpl> implementationProvider;

  public RecurringOrdersDataModule_ProvidesCreateRecurringOrderUseCaseFactory(
      RecurringOrdersDataModule module,
      Provider<CreateRecurringOrderUseCaseImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public CreateRecurringOrderUseCase get() {
    // The provider is asked again on every call, and the result is never cached here, so two calls
    // may yield different objects.
    return providesCreateRecurringOrderUseCase(module, implementationProvider.get());
  }

  public static CreateRecurringOrderUseCase providesCreateRecurringOrderUseCase(
      RecurringOrdersDataModule instance, CreateRecurringOrderUseCaseImpl implementation) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateRecurringOrderUseCase(implementation));
  }
}
