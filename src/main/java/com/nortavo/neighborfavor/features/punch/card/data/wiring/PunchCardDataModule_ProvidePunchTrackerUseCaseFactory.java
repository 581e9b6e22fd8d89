/*
 * Supplies a PunchTrackerUseCase: each get() takes a PunchTrackerUseCaseImpl from its provider and
 * returns the object PunchCardDataModule.providePunchTrackerUseCase gives back, which must not be
 * null.
 */
package com.nortavo.neighborfavor.features.punch.card.data.wiring;

import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase;
import com.nortavo.neighborfavor.features.punch.card.data.impl.PunchTrackerUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PunchCardDataModule_ProvidePunchTrackerUseCaseFactory implements Factory<PunchTrackerUseCase> {
  private final PunchCardDataModule module;

  /**
   * Asked anew on every get(); this class holds no instance, so sharing depends on the provider's
   * scope.
   */
  private final Provider<PunchTrackerUseCaseImpl> punchTrackerUseCaseImplProvider;

  public PunchCardDataModule_ProvidePunchTrackerUseCaseFactory(PunchCardDataModule module,
      Provider<PunchTrackerUseCaseImpl> punchTrackerUseCaseImplProvider) {
    this.module = module;
    this.punchTrackerUseCaseImplProvider = punchTrackerUseCaseImplProvider;
  }

  @Override
  public PunchTrackerUseCase get() {
    // The implementation is obtained before the module is called, so errors while creating it
    // surface first.
    return providePunchTrackerUseCase(module, punchTrackerUseCaseImplProvider.get());
  }

  /**
   * Static path for callers with a module and implementation at hand; a null module result makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static PunchTrackerUseCase providePunchTrackerUseCase(PunchCardDataModule instance,
      PunchTrackerUseCaseImpl punchTrackerUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePunchTrackerUseCase(punchTrackerUseCaseImpl));
  }
}
