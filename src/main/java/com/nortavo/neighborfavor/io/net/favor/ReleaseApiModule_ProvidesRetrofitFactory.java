/*
 * Supplies a Retrofit through ReleaseApiModule.providesRetrofit, combining a Moshi, an
 * OkHttpClient and a base HttpUrl taken from three providers. It has the same shape as
 * ReleaseApiModule_ProvidesPublicRetrofitFactory and differs only in the module method it calls.
 * Whichever client and URL the graph binds to these providers decide where the resulting Retrofit
 * sends requests.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final ReleaseApiModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  private ReleaseApiModule_ProvidesRetrofitFactory(ReleaseApiModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.httpClientProvider = httpClientProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Each get looks up all three providers again, in the order Moshi, client, URL, and rejects a
    // null module result with an exception.
    return providesRetrofit(module, moshiProvider.get(), httpClientProvider.get(), httpUrlProvider.get());
  }

  public static ReleaseApiModule_ProvidesRetrofitFactory create(ReleaseApiModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    return new ReleaseApiModule_ProvidesRetrofitFactory(module, moshiProvider, httpClientProvider, httpUrlProvider);
  }

  public static Retrofit providesRetrofit(ReleaseApiModule instance, Moshi moshi,
      OkHttpClient httpClient, HttpUrl httpUrl) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(moshi, httpClient, httpUrl));
  }
}
