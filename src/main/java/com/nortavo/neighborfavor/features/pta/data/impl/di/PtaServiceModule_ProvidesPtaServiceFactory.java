/*
 * Creates the PtaService binding from a Retrofit instance through the module. get() pulls Retrofit
 * from its provider, and the static method accepts one directly. The returned service is checked
 * for null before being handed out.
 */
package com.nortavo.neighborfavor.features.pta.data.impl.di;

import com.nortavo.neighborfavor.features.pta.data.impl.services.PtaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PtaServiceModule_ProvidesPtaServiceFactory implements Factory<PtaService> {
  private final PtaServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PtaServiceModule_ProvidesPtaServiceFactory(PtaServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PtaService get() {
    // Retrofit is fetched from the provider each time, and the service is built anew unless the
    // module reuses one.
    return providesPtaService(module, retrofitProvider.get());
  }

  public static PtaService providesPtaService(PtaServiceModule instance, Retrofit retrofit) {
    // The module builds the service from Retrofit; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.providesPtaService(retrofit));
  }
}
