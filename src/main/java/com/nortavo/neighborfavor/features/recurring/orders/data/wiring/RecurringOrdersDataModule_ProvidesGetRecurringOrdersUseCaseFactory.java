package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrdersUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetRecurringOrdersUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes GetRecurringOrdersUseCaseImpl as GetRecurringOrdersUseCase.
 */
public final class RecurringOrdersDataModule_ProvidesGetRecurringOrdersUseCaseFactory implements Factory<GetRecurringOrdersUseCase> {
  public static GetRecurringOrdersUseCase providesGetRecurringOrdersUseCase(
      RecurringOrdersDataModule instance, GetRecurringOrdersUseCaseImpl implementation) {
    // A null return from the module throws NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesGetRecurringOrdersUseCase(implementation));
  }
}
