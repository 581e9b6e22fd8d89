/*
 * Builds a CweService by passing the Retrofit instance from its provider to the module's
 * providesCweService.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.di;

import com.nortavo.neighborfavor.features.cwe.data.impl.CweService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class CweServiceModule_ProvidesCweServiceFactory implements Factory<CweService> {
  private final CweServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CweServiceModule_ProvidesCweServiceFactory(
      CweServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CweService get() {
    // Every get reads the Retrofit provider and calls the module method again.
    return providesCweService(module, retrofitProvider.get());
  }

  public static CweService providesCweService(CweServiceModule instance, Retrofit retrofit) {
    // If the module returns null, an exception is thrown here, so null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCweService(retrofit));
  }
}
