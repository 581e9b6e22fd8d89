/*
 * Hands Dagger a RatingService built by ReleaseApiModule from a Retrofit, which is taken from
 * retrofitProvider on each get() call.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.RatingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvideRatingServiceFactory implements Factory<RatingService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private constructor; create() is the only way to obtain this factory.
   */
  private ReleaseApiModule_ProvideRatingServiceFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingService get() {
    return provideRatingService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvideRatingServiceFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvideRatingServiceFactory(module, retrofitProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null RatingService fails with a
   * NullPointerException at injection rather than later when an endpoint is called.
   */
  public static RatingService provideRatingService(ReleaseApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideRatingService(retrofit));
  }
}
