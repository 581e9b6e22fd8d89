package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.SkipRecurringInstanceUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.SkipRecurringInstanceUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes SkipRecurringInstanceUseCaseImpl as SkipRecurringInstanceUseCase.
 */
public final class RecurringOrdersDataModule_ProvidesSkipRecurringInstanceUseCaseFactory implements Factory<SkipRecurringInstanceUseCase> {
  public static SkipRecurringInstanceUseCase providesSkipRecurringInstanceUseCase(
      RecurringOrdersDataModule instance, SkipRecurringInstanceUseCaseImpl implementation) {
    // A null return from the module throws NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesSkipRecurringInstanceUseCase(implementation));
  }
}
