/*
 * Supplies MordorService by passing a Retrofit instance from its provider to the module's
 * providesMordorMenuService. How the service is built from Retrofit is left entirely to the
 * module.
 */
package com.nortavo.neighborfavor.features.menu.data.impl;

import com.nortavo.neighborfavor.features.menu.data.impl.services.MordorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MenuModule_ProvidesMordorMenuServiceFactory implements Factory<MordorService> {
  private final MenuModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MenuModule_ProvidesMordorMenuServiceFactory(MenuModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MordorService get() {
    // Retrofit is resolved on every call, so the service is shared only if its provider is scoped.
    return providesMordorMenuService(module, retrofitProvider.get());
  }

  public static MordorService providesMordorMenuService(MenuModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesMordorMenuService(retrofit));
  }
}
