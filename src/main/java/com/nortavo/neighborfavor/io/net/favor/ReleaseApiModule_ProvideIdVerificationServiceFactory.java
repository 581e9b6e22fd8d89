/*
 * Provides IdVerificationService by delegating to ReleaseApiModule.provideIdVerificationService
 * with a Retrofit from the held provider, so this class itself contains no construction logic.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.IdVerificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvideIdVerificationServiceFactory implements Factory<IdVerificationService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ReleaseApiModule_ProvideIdVerificationServiceFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is queried only when a service is requested, not when the factory is built, so
   * creating the factory never forces Retrofit to be set up.
   */
  @Override
  public IdVerificationService get() {
    return provideIdVerificationService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvideIdVerificationServiceFactory create(
      ReleaseApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvideIdVerificationServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so that callers holding a Retrofit can build the service directly; a null from the
   * module throws NullPointerException.
   */
  public static IdVerificationService provideIdVerificationService(ReleaseApiModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideIdVerificationService(retrofit));
  }
}
