/*
 * Creates a PunchCardStatusService from Retrofit: get() reads Retrofit from its provider and
 * passes it to PunchCardDataModule.providePunchCardStatusService, refusing a null result.
 */
package com.nortavo.neighborfavor.features.punch.card.data.wiring;

import com.nortavo.neighborfavor.features.punch.card.data.impl.status.PunchCardStatusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PunchCardDataModule_ProvidePunchCardStatusServiceFactory implements Factory<PunchCardStatusService> {
  private final PunchCardDataModule module;

  /**
   * Queried per get() call; the service is built from whichever Retrofit this provider returns.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PunchCardDataModule_ProvidePunchCardStatusServiceFactory(PunchCardDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PunchCardStatusService get() {
    return providePunchCardStatusService(module, retrofitProvider.get());
  }

  /**
   * Static form of get(); throws NullPointerException through checkNotNullFromProvides when the
   * module returns null.
   */
  public static PunchCardStatusService providePunchCardStatusService(PunchCardDataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePunchCardStatusService(retrofit));
  }
}
