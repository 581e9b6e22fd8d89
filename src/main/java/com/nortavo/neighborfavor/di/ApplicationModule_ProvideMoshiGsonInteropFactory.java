/*
 * Combines a Gson and a Moshi into a MoshiGsonInterop: get() resolves both, Gson first, and passes
 * them to provideMoshiGsonInterop on a new ApplicationModule. ProvideGson and ProvidesMoshi in
 * this package each consume a MoshiGsonInterop. If either were wired in as one of the providers
 * below, get() would end up calling itself without end.
 */
package com.nortavo.neighborfavor.di;

import com.google.gson.Gson;
import com.slack.moshi.interop.gson.MoshiGsonInterop;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMoshiGsonInteropFactory implements Factory<MoshiGsonInterop> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Moshi> moshiProvider;

  public ApplicationModule_ProvideMoshiGsonInteropFactory(Provider<Gson> gsonProvider,
      Provider<Moshi> moshiProvider) {
    this.gsonProvider = gsonProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiGsonInterop get() {
    // Java evaluates arguments left to right, so gsonProvider runs before moshiProvider; nothing
    // is cached between calls.
    return provideMoshiGsonInterop(new ApplicationModule(), gsonProvider.get(), moshiProvider.get());
  }

  public static ApplicationModule_ProvideMoshiGsonInteropFactory create(Provider<Gson> gsonProvider,
      Provider<Moshi> moshiProvider) {
    return new ApplicationModule_ProvideMoshiGsonInteropFactory(gsonProvider, moshiProvider);
  }

  public static MoshiGsonInterop provideMoshiGsonInterop(ApplicationModule instance, Gson gson,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiGsonInterop(gson, moshi));
  }
}
