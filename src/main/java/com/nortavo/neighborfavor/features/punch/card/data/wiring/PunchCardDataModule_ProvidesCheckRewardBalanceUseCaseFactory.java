/*
 * Supplies a CheckRewardBalanceUseCase. get() fetches a CheckRewardBalanceUseCaseImpl from its
 * provider, hands it to PunchCardDataModule.providesCheckRewardBalanceUseCase, and returns the
 * module's result only after a non-null check. No state beyond the module and the provider is
 * kept.
 */
package com.nortavo.neighborfavor.features.punch.card.data.wiring;

import com.nortavo.neighborfavor.features.punch.card.data.api.CheckRewardBalanceUseCase;
import com.nortavo.neighborfavor.features.punch.card.data.impl.CheckRewardBalanceUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PunchCardDataModule_ProvidesCheckRewardBalanceUseCaseFactory implements Factory<CheckRewardBalanceUseCase> {
  private final PunchCardDataModule module;

  /**
   * Consulted once per get(); whether one implementation object is reused depends on how this
   * provider is scoped.
   */
  private final Provider<CheckRewardBalanceUseCaseImpl> checkRewardBalanceUseCaseImplProvider;

  public PunchCardDataModule_ProvidesCheckRewardBalanceUseCaseFactory(PunchCardDataModule module,
      Provider<CheckRewardBalanceUseCaseImpl> checkRewardBalanceUseCaseImplProvider) {
    this.module = module;
    this.checkRewardBalanceUseCaseImplProvider = checkRewardBalanceUseCaseImplProvider;
  }

  /**
   * Each call runs the full chain again; this class reuses nothing from an earlier call.
   */
  @Override
  public CheckRewardBalanceUseCase get() {
    return providesCheckRewardBalanceUseCase(module, checkRewardBalanceUseCaseImplProvider.get());
  }

  /**
   * Static variant for callers that already hold the module and the implementation; a null module
   * return throws NullPointerException.
   */
  public static CheckRewardBalanceUseCase providesCheckRewardBalanceUseCase(
      PunchCardDataModule instance,
      CheckRewardBalanceUseCaseImpl checkRewardsBalanceUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckRewardBalanceUseCase(checkRewardsBalanceUseCaseImpl));
  }
}
