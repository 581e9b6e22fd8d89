package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetRecurringOrderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes GetRecurringOrderUseCaseImpl as GetRecurringOrderUseCase.
 */
public final class RecurringOrdersDataModule_ProvidesGetRecurringOrderUseCaseFactory implements Factory<GetRecurringOrderUseCase> {
  public static GetRecurringOrderUseCase providesGetRecurringOrderUseCase(
      RecurringOrdersDataModule instance, GetRecurringOrderUseCaseImpl implementation) {
    // A null return from the module throws NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesGetRecurringOrderUseCase(implementation));
  }
}
