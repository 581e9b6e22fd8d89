/*
 * Supplies CreditsService to Dagger by passing a Retrofit instance from retrofitProvider to
 * CreditsServiceModule.providesCreditsService. get() fetches Retrofit and delegates to the static
 * helper.
 */
package com.nortavo.neighborfavor.features.credits.data.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreditsServiceModule_ProvidesCreditsServiceFactory implements Factory<CreditsService> {
  private final CreditsServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CreditsServiceModule_ProvidesCreditsServiceFactory(CreditsServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditsService get() {
    // Retrofit is requested anew on each call, and this factory keeps no service instance.
    return providesCreditsService(module, retrofitProvider.get());
  }

  public static CreditsService providesCreditsService(CreditsServiceModule instance,
      Retrofit retrofit) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditsService(retrofit));
  }
}
