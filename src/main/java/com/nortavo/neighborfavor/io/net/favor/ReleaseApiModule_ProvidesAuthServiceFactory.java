/*
 * Gives Dagger an AuthService built by ReleaseApiModule from the Retrofit returned by the held
 * provider, fetching Retrofit only when get() is called.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ReleaseApiModule_ProvidesAuthServiceFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return providesAuthService(module, retrofitProvider.get());
  }

  /**
   * The public entry point for building this factory; the constructor is private.
   */
  public static ReleaseApiModule_ProvidesAuthServiceFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvidesAuthServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
   * misconfigured module fails at injection.
   */
  public static AuthService providesAuthService(ReleaseApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesAuthService(retrofit));
  }
}
