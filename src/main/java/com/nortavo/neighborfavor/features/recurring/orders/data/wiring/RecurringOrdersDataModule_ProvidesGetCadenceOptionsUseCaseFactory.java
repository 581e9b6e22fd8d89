package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetCadenceOptionsUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetCadenceOptionsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes GetCadenceOptionsUseCaseImpl as GetCadenceOptionsUseCase.
 */
public final class RecurringOrdersDataModule_ProvidesGetCadenceOptionsUseCaseFactory implements Factory<GetCadenceOptionsUseCase> {
  public static GetCadenceOptionsUseCase providesGetCadenceOptionsUseCase(
      RecurringOrdersDataModule instance, GetCadenceOptionsUseCaseImpl implementation) {
    // A null return from the module throws NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCadenceOptionsUseCase(implementation));
  }
}
