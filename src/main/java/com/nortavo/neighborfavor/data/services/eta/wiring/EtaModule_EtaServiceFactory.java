/*
 * Supplies EtaService by resolving a Retrofit through its provider and handing it to etaService on
 * the stored EtaModule. The static etaService runs the same step for callers that already hold a
 * module and a Retrofit.
 */
package com.nortavo.neighborfavor.data.services.eta.wiring;

import com.nortavo.neighborfavor.data.services.eta.api.EtaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class EtaModule_EtaServiceFactory implements Factory<EtaService> {
  private final EtaModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EtaModule_EtaServiceFactory(EtaModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EtaService get() {
    return etaService(module, retrofitProvider.get());
  }

  public static EtaModule_EtaServiceFactory create(EtaModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EtaModule_EtaServiceFactory(module, retrofitProvider);
  }

  public static EtaService etaService(EtaModule instance, Retrofit retrofit) {
    // A null from the module's etaService surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.etaService(retrofit));
  }
}
