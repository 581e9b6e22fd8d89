/*
 * Produces a PunchCardLandingRepository: get() draws a PunchCardLandingRepositoryImpl from its
 * provider, passes it to PunchCardDataModule.providePunchCardLandingRepository and returns the
 * module's answer after a null check. Nothing is cached here, so repeated calls repeat the whole
 * chain.
 */
package com.nortavo.neighborfavor.features.punch.card.data.wiring;

import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingRepository;
import com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic.PunchCardLandingRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PunchCardDataModule_ProvidePunchCardLandingRepositoryFactory implements Factory<PunchCardLandingRepository> {
  private final PunchCardDataModule module;

  private final Provider<PunchCardLandingRepositoryImpl> punchCardLandingRepositoryImplProvider;

  /**
   * Stores both arguments unchecked; a null module only surfaces as a NullPointerException when
   * get() calls through it.
   */
  public PunchCardDataModule_ProvidePunchCardLandingRepositoryFactory(PunchCardDataModule module,
      Provider<PunchCardLandingRepositoryImpl> punchCardLandingRepositoryImplProvider) {
    this.module = module;
    this.punchCardLandingRepositoryImplProvider = punchCardLandingRepositoryImplProvider;
  }

  @Override
  public PunchCardLandingRepository get() {
    // The provider is called first, so any failure building the implementation happens before the
    // module method runs.
    return providePunchCardLandingRepository(module, punchCardLandingRepositoryImplProvider.get());
  }

  /**
   * Static form of the same step for callers that already hold the module and the implementation;
   * a null return from the module throws NullPointerException.
   */
  public static PunchCardLandingRepository providePunchCardLandingRepository(
      PunchCardDataModule instance, PunchCardLandingRepositoryImpl punchCardLandingRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePunchCardLandingRepository(punchCardLandingRepositoryImpl));
  }
}
