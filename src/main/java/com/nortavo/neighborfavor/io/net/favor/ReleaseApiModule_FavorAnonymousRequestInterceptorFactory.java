/*
 * Dagger factory that resolves a Gson on each get and asks ReleaseApiModule to build the
 * FavorAnonymousRequestInterceptor from it. It fails with a NullPointerException if the module
 * returns null.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseApiModule_FavorAnonymousRequestInterceptorFactory implements Provider<FavorAnonymousRequestInterceptor> {
  private final ReleaseApiModule module;
  private final Provider<Gson> gsonProvider;

  public ReleaseApiModule_FavorAnonymousRequestInterceptorFactory(
      ReleaseApiModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FavorAnonymousRequestInterceptor get() {
    return favorAnonymousRequestInterceptor(module, gsonProvider.get());
  }

  public static ReleaseApiModule_FavorAnonymousRequestInterceptorFactory create(
      ReleaseApiModule module,
      Provider<Gson> gsonProvider) {
    return new ReleaseApiModule_FavorAnonymousRequestInterceptorFactory(
        module, gsonProvider);
  }

  /**
   * The static form lets component code call the module without a factory instance; the null check
   * is its only added step.
   */
  public static FavorAnonymousRequestInterceptor favorAnonymousRequestInterceptor(
      ReleaseApiModule module,
      Gson gson) {
    return Preconditions.checkNotNull(
        module.favorAnonymousRequestInterceptor(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
