/*
 * Supplies a Retrofit for the API gateway by handing an injected Retrofit to
 * ApiModule.providesApiGatewayRetrofit, so one Retrofit binding is derived from another. The input
 * is resolved on each get call, and instances come only through create.
 */
package com.nortavo.neighborfavor.io.net.favor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesApiGatewayRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesApiGatewayRetrofitFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    return providesApiGatewayRetrofit(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesApiGatewayRetrofitFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesApiGatewayRetrofitFactory(module, retrofitProvider);
  }

  public static Retrofit providesApiGatewayRetrofit(ApiModule instance, Retrofit retrofit) {
    // A null from the module method raises an exception here rather than reaching Retrofit users.
    return Preconditions.checkNotNullFromProvides(instance.providesApiGatewayRetrofit(retrofit));
  }
}
