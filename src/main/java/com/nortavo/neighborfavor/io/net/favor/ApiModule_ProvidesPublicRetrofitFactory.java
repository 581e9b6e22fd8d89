/*
 * Builds the public Retrofit for Dagger from three injected pieces: a Moshi instance, an
 * OkHttpClient and a base HttpUrl. All are passed to ApiModule.providesPublicRetrofit. Each piece
 * is resolved from its own provider when get runs. The static helper rejects a null result.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPublicRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> publicOkHttpClientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  /**
   * Private, so callers obtain instances through create.
   */
  private ApiModule_ProvidesPublicRetrofitFactory(ApiModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> publicOkHttpClientProvider, Provider<HttpUrl> httpUrlProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.publicOkHttpClientProvider = publicOkHttpClientProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The three dependencies are resolved in argument order: Moshi, then the OkHttpClient, then
    // the HttpUrl.
    return providesPublicRetrofit(module, moshiProvider.get(), publicOkHttpClientProvider.get(), httpUrlProvider.get());
  }

  public static ApiModule_ProvidesPublicRetrofitFactory create(ApiModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> publicOkHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    return new ApiModule_ProvidesPublicRetrofitFactory(module, moshiProvider, publicOkHttpClientProvider, httpUrlProvider);
  }

  public static Retrofit providesPublicRetrofit(ApiModule instance, Moshi moshi,
      OkHttpClient publicOkHttpClient, HttpUrl httpUrl) {
    // Throws if the module method returns null instead of a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesPublicRetrofit(moshi, publicOkHttpClient, httpUrl));
  }
}
