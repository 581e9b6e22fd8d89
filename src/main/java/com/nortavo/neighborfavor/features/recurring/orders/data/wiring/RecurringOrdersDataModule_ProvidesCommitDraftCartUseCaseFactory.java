package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CommitDraftCartUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CommitDraftCartUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes CommitDraftCartUseCaseImpl as CommitDraftCartUseCase.
 */
public final class RecurringOrdersDataModule_ProvidesCommitDraftCartUseCaseFactory implements Factory<CommitDraftCartUseCase> {
  public static CommitDraftCartUseCase providesCommitDraftCartUseCase(
      RecurringOrdersDataModule instance, CommitDraftCartUseCaseImpl implementation) {
    // A null return from the module throws NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesCommitDraftCartUseCase(implementation));
  }
}
