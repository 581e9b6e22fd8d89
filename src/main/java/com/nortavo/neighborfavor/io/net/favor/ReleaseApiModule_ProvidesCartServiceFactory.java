/*
 * Supplies a CartService to the dependency graph by passing a Retrofit instance, taken from the
 * injected provider, to ReleaseApiModule.providesCartService. Each get() call fetches Retrofit
 * from that provider again and makes a new module call.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.CartService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvidesCartServiceFactory
    implements Provider<CartService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseApiModule_ProvidesCartServiceFactory(
      ReleaseApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    return providesCartService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvidesCartServiceFactory create(
      ReleaseApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvidesCartServiceFactory(module, retrofitProvider);
  }

  public static CartService providesCartService(ReleaseApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesCartService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
