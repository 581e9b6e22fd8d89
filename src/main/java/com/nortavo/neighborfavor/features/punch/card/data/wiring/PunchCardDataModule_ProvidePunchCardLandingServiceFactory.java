/*
 * Builds a PunchCardLandingService from a Retrofit instance: get() fetches Retrofit from its
 * provider and passes it to PunchCardDataModule.providePunchCardLandingService, rejecting a null
 * result.
 */
package com.nortavo.neighborfavor.features.punch.card.data.wiring;

import com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic.PunchCardLandingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PunchCardDataModule_ProvidePunchCardLandingServiceFactory implements Factory<PunchCardLandingService> {
  private final PunchCardDataModule module;

  /**
   * Fetched on every get(), so each service is made from whatever Retrofit instance this provider
   * returns at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PunchCardDataModule_ProvidePunchCardLandingServiceFactory(PunchCardDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PunchCardLandingService get() {
    return providePunchCardLandingService(module, retrofitProvider.get());
  }

  /**
   * Static variant; checkNotNullFromProvides throws NullPointerException if the module hands back
   * null.
   */
  public static PunchCardLandingService providePunchCardLandingService(PunchCardDataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePunchCardLandingService(retrofit));
  }
}
