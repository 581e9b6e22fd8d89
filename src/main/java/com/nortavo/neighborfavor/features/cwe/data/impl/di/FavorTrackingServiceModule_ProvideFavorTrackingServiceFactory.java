package com.nortavo.neighborfavor.features.cwe.data.impl.di;

import com.nortavo.neighborfavor.features.cwe.data.impl.FavorTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FavorTrackingServiceModule_ProvideFavorTrackingServiceFactory implements Factory<FavorTrackingService> {
  /**
   * Uses the same Retrofit passed in by the caller. A null service from the module fails fast with
   * NullPointerException, never stored.
   */
  public static FavorTrackingService provideFavorTrackingService(FavorTrackingServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavorTrackingService(retrofit));
  }
}
