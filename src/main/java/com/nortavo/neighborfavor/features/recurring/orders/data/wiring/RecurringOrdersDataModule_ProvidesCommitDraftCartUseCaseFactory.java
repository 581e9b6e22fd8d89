/*
 * Supplies a CommitDraftCartUseCase for Dagger by taking a CommitDraftCartUseCaseImpl from its
 * provider and passing it through the module's providesCommitDraftCartUseCase method. The static
 * method holds the real work, so it can be called without a factory instance.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CommitDraftCartUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CommitDraftCartUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesCommitDraftCartUseCaseFactory implements Factory<CommitDraftCartUseCase> {
  private final RecurringOrdersDataModule module;

  private final Provider<CommitDraftCartUseCaseImpl> implementationProvider;

  public RecurringOrdersDataModule_ProvidesCommitDraftCartUseCaseFactory(
      RecurringOrdersDataModule module,
      Provider<CommitDraftCartUseCaseImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public CommitDraftCartUseCase get() {
    // Every call asks the provider again and keeps nothing, so reuse of an object depends only on
    // the provider.
    return providesCommitDraftCartUseCase(module, implementationProvider.get());
  }

  public static CommitDraftCartUseCase providesCommitDraftCartUseCase(
      RecurringOrdersDataModule instance, CommitDraftCartUseCaseImpl implementation) {
    // A null return from the module method causes a NullPointerException here, so a caller never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesCommitDraftCartUseCase(implementation));
  }
}
