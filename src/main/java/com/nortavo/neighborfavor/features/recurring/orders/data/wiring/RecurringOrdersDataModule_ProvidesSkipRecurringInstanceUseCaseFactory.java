/*
 * Supplies a SkipRecurringInstanceUseCase for Dagger. get() takes a
 * SkipRecurringInstanceUseCaseImpl from its provider and passes it, with the stored module, to a
 * static method. That method calls the module's providesSkipRecurringInstanceUseCase and rejects a
 * null result.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.SkipRecurringInstanceUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.SkipRecurringInstanceUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesSkipRecurringInstanceUseCaseFactory implements Factory<SkipRecurringInstanceUseCase> {
  private final RecurringOrdersDataModule module;

  private final Provider<SkipRecurringInstanceUseCaseImpl> implementationProvider;

  public RecurringOrdersDataModule_ProvidesSkipRecurringInstanceUseCaseFactory(
      RecurringOrdersDataModule module,
      Provider<SkipRecurringInstanceUseCaseImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public SkipRecurringInstanceUseCase get() {
    // The provider is asked again on every call, and the result is never cached here, so two calls
    // may yield different objects.
    return providesSkipRecurringInstanceUseCase(module, implementationProvider.get());
  }

  public static SkipRecurringInstanceUseCase providesSkipRecurringInstanceUseCase(
      RecurringOrdersDataModule instance, SkipRecurringInstanceUseCaseImpl implementation) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesSkipRecurringInstanceUseCase(implementation));
  }
}
