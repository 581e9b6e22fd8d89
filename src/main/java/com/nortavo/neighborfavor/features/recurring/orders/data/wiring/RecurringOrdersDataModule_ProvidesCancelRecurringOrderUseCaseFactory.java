/*
 * Supplies a CancelRecurringOrderUseCase for Dagger. get() takes a CancelRecurringOrderUseCaseImpl
 * from its provider and passes it, with the stored module, to a static method. That method calls
 * the module's providesCancelRecurringOrderUseCase and rejects a null result.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CancelRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CancelRecurringOrderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesCancelRecurringOrderUseCaseFactory implements Factory<CancelRecurringOrderUseCase> {
  private final RecurringOrdersDataModule module;

  private final Provider<CancelRecurringOrderUseCaseImpl> implementationProvider;

  public RecurringOrdersDataModule_ProvidesCancelRecurringOrderUseCaseFactory(
      RecurringOrdersDataModule module,
      Provider<CancelRecurringOrderUseCaseImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public CancelRecurringOrderUseCase get() {
    // The provider is asked again on every call, and the result is never cached here, so two calls
    // may yield different objects.
    return providesCancelRecurringOrderUseCase(module, implementationProvider.get());
  }

  public static CancelRecurringOrderUseCase providesCancelRecurringOrderUseCase(
      RecurringOrdersDataModule instance, CancelRecurringOrderUseCaseImpl implementation) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesCancelRecurringOrderUseCase(implementation));
  }
}
