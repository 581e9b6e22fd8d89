/*
 * Builds a HebService from the Retrofit instance supplied by hebRetrofitProvider, delegating
 * creation to HebServiceModule and rejecting a null result.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.di;

import com.nortavo.neighborfavor.features.heb.data.impl.services.HebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class HebServiceModule_ProvidesHebServiceFactory implements Factory<HebService> {
  private final HebServiceModule module;

  /**
   * Supplies the Retrofit passed to the module; it is read on each get(), so the binding behind it
   * decides whether one client is shared.
   */
  private final Provider<Retrofit> hebRetrofitProvider;

  public HebServiceModule_ProvidesHebServiceFactory(
      HebServiceModule module,
      Provider<Retrofit> hebRetrofitProvider) {
    this.module = module;
    this.hebRetrofitProvider = hebRetrofitProvider;
  }

  @Override
  public HebService get() {
    return providesHebService(module, hebRetrofitProvider.get());
  }

  public static HebService providesHebService(HebServiceModule instance, Retrofit hebRetrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesHebService(hebRetrofit));
  }
}
