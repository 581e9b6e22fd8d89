/*
 * Provides FavorCancelationService for injection. get() reads a Retrofit from the held provider
 * and lets ReleaseApiModule turn it into the service, so the factory only forwards arguments and
 * checks the result.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvidesFavorCancelationServiceFactory implements Factory<FavorCancelationService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ReleaseApiModule_ProvidesFavorCancelationServiceFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved lazily here, which lets this factory be created while the HTTP client and
   * base URL bindings are still unresolved.
   */
  @Override
  public FavorCancelationService get() {
    return providesFavorCancelationService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvidesFavorCancelationServiceFactory create(
      ReleaseApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvidesFavorCancelationServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, surfacing the error when the
   * service is injected.
   */
  public static FavorCancelationService providesFavorCancelationService(ReleaseApiModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesFavorCancelationService(retrofit));
  }
}
