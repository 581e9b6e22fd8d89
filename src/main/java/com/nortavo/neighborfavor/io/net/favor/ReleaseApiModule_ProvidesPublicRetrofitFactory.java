/*
 * Builds a Retrofit through ReleaseApiModule.providesPublicRetrofit from a Moshi, an OkHttpClient
 * and a base HttpUrl, each taken from its own provider. create wraps the module and the three
 * providers. get resolves them in the order Moshi, client, URL and hands them to the module. If
 * the module returns null, an exception is thrown instead of the null being returned.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvidesPublicRetrofitFactory implements Factory<Retrofit> {
  private final ReleaseApiModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  private ReleaseApiModule_ProvidesPublicRetrofitFactory(ReleaseApiModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    return providesPublicRetrofit(module, moshiProvider.get(), okHttpClientProvider.get(), httpUrlProvider.get());
  }

  public static ReleaseApiModule_ProvidesPublicRetrofitFactory create(ReleaseApiModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    return new ReleaseApiModule_ProvidesPublicRetrofitFactory(module, moshiProvider, okHttpClientProvider, httpUrlProvider);
  }

  public static Retrofit providesPublicRetrofit(ReleaseApiModule instance, Moshi moshi,
      OkHttpClient okHttpClient, HttpUrl httpUrl) {
    // The static form lets the graph call the module directly when it already holds the three
    // values, without going through the providers.
    return Preconditions.checkNotNullFromProvides(instance.providesPublicRetrofit(moshi, okHttpClient, httpUrl));
  }
}
