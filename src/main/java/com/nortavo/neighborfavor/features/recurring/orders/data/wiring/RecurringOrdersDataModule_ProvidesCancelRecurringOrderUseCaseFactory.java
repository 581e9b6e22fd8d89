package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CancelRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CancelRecurringOrderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes CancelRecurringOrderUseCaseImpl as CancelRecurringOrderUseCase.
 */
public final class RecurringOrdersDataModule_ProvidesCancelRecurringOrderUseCaseFactory implements Factory<CancelRecurringOrderUseCase> {
  public static CancelRecurringOrderUseCase providesCancelRecurringOrderUseCase(
      RecurringOrdersDataModule instance, CancelRecurringOrderUseCaseImpl implementation) {
    // A null return from the module throws NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesCancelRecurringOrderUseCase(implementation));
  }
}
