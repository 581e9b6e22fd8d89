/*
 * Supplies an OrderNowRecurringInstanceUseCase for Dagger. get() takes an
 * OrderNowRecurringInstanceUseCaseImpl from its provider and passes it, with the stored module, to
 * a static method. That method calls the module's providesOrderNowRecurringInstanceUseCase and
 * rejects a null result.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.OrderNowRecurringInstanceUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.OrderNowRecurringInstanceUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesOrderNowRecurringInstanceUseCaseFactory implements Factory<OrderNowRecurringInstanceUseCase> {
  private final RecurringOrdersDataModule module;

  private final Provider<OrderNowRecurringInstanceUseCaseImpl> implementationProvider;

  public RecurringOrdersDataModule_ProvidesOrderNowRecurringInstanceUseCaseFactory(
      RecurringOrdersDataModule module,
      Provider<OrderNowRecurringInstanceUseCaseImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public OrderNowRecurringInstanceUseCase get() {
    // The provider is asked again on every call, and the result is never cached here, so two calls
    // may yield different objects.
    return providesOrderNowRecurringInstanceUseCase(module, implementationProvider.get());
  }

  public static OrderNowRecurringInstanceUseCase providesOrderNowRecurringInstanceUseCase(
      RecurringOrdersDataModule instance, OrderNowRecurringInstanceUseCaseImpl implementation) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderNowRecurringInstanceUseCase(implementation));
  }
}
