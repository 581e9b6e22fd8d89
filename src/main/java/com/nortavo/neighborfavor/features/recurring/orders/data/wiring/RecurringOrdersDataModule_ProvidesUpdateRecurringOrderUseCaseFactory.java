/*
 * Supplies an UpdateRecurringOrderUseCase for Dagger. get() takes an
 * UpdateRecurringOrderUseCaseImpl from its provider and passes it, with the stored module, to a
 * static method. That method calls the module's providesUpdateRecurringOrderUseCase and rejects a
 * null result.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.UpdateRecurringOrderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesUpdateRecurringOrderUseCaseFactory implements Factory<UpdateRecurringOrderUseCase> {
  private final RecurringOrdersDataModule module;

  private final Provider<UpdateRecurringOrderUseCaseImpl> implementationProvider;

  public RecurringOrdersDataModule_ProvidesUpdateRecurringOrderUseCaseFactory(
      RecurringOrdersDataModule module,
      Provider<UpdateRecurringOrderUseCaseImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public UpdateRecurringOrderUseCase get() {
    // The provider is asked again on every call, and the result is never cached here, so two calls
    // may yield different objects.
    return providesUpdateRecurringOrderUseCase(module, implementationProvider.get());
  }

  public static UpdateRecurringOrderUseCase providesUpdateRecurringOrderUseCase(
      RecurringOrdersDataModule instance, UpdateRecurringOrderUseCaseImpl implementation) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateRecurringOrderUseCase(implementation));
  }
}
