package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateDraftCartUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CreateDraftCartUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes CreateDraftCartUseCaseImpl as CreateDraftCartUseCase.
 */
public final class RecurringOrdersDataModule_ProvidesCreateDraftCartUseCaseFactory implements Factory<CreateDraftCartUseCase> {
  public static CreateDraftCartUseCase providesCreateDraftCartUseCase(
      RecurringOrdersDataModule instance, CreateDraftCartUseCaseImpl implementation) {
    // A null return from the module throws NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateDraftCartUseCase(implementation));
  }
}
