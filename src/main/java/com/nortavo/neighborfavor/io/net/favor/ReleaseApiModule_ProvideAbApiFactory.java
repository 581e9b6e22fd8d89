/*
 * Dagger factory for AbService: each get resolves a Gson and passes it to
 * ReleaseApiModule.provideAbApi, whose result must be non-null or a NullPointerException is
 * thrown.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.io.ab.net.AbService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseApiModule_ProvideAbApiFactory implements Provider<AbService> {
  private final ReleaseApiModule module;
  private final Provider<Gson> gsonProvider;

  public ReleaseApiModule_ProvideAbApiFactory(
      ReleaseApiModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AbService get() {
    // Nothing is cached here, so each get goes back to the module; any single shared instance has
    // to come from the component's scoping.
    return provideAbApi(module, gsonProvider.get());
  }

  public static ReleaseApiModule_ProvideAbApiFactory create(
      ReleaseApiModule module,
      Provider<Gson> gsonProvider) {
    return new ReleaseApiModule_ProvideAbApiFactory(module, gsonProvider);
  }

  public static AbService provideAbApi(ReleaseApiModule module, Gson gson) {
    return Preconditions.checkNotNull(
        module.provideAbApi(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
