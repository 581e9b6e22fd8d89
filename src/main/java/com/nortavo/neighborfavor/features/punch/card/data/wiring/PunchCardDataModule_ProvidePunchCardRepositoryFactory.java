/*
 * Supplies a PunchCardRepository by asking its provider for a PunchCardRepositoryImpl and
 * returning what PunchCardDataModule.providePunchCardRepository makes of it. The result passes a
 * non-null check before it is returned.
 */
package com.nortavo.neighborfavor.features.punch.card.data.wiring;

import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCardRepository;
import com.nortavo.neighborfavor.features.punch.card.data.impl.PunchCardRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PunchCardDataModule_ProvidePunchCardRepositoryFactory implements Factory<PunchCardRepository> {
  private final PunchCardDataModule module;

  /**
   * Called once per get(); this class keeps no instance, so whether callers share one repository
   * depends on the provider's scope.
   */
  private final Provider<PunchCardRepositoryImpl> punchCardRepositoryImplProvider;

  /**
   * Saves both arguments as given; no null check is made here.
   */
  public PunchCardDataModule_ProvidePunchCardRepositoryFactory(PunchCardDataModule module,
      Provider<PunchCardRepositoryImpl> punchCardRepositoryImplProvider) {
    this.module = module;
    this.punchCardRepositoryImplProvider = punchCardRepositoryImplProvider;
  }

  @Override
  public PunchCardRepository get() {
    return providePunchCardRepository(module, punchCardRepositoryImplProvider.get());
  }

  /**
   * Static entry for callers holding both objects; a null from the module raises
   * NullPointerException via checkNotNullFromProvides.
   */
  public static PunchCardRepository providePunchCardRepository(PunchCardDataModule instance,
      PunchCardRepositoryImpl punchCardRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePunchCardRepository(punchCardRepositoryImpl));
  }
}
