/*
 * Builds the Moshi handed to callers from a MoshiGsonInterop: get() resolves the interop and
 * passes it to providesMoshi on a new ApplicationModule, then null-checks the result. The interop
 * factory itself consumes a Moshi, so that Moshi must come from another binding or resolution
 * would loop.
 */
package com.nortavo.neighborfavor.di;

import com.slack.moshi.interop.gson.MoshiGsonInterop;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final Provider<MoshiGsonInterop> moshiGsonInteropProvider;

  public ApplicationModule_ProvidesMoshiFactory(
      Provider<MoshiGsonInterop> moshiGsonInteropProvider) {
    this.moshiGsonInteropProvider = moshiGsonInteropProvider;
  }

  @Override
  public Moshi get() {
    return providesMoshi(new ApplicationModule(), moshiGsonInteropProvider.get());
  }

  public static ApplicationModule_ProvidesMoshiFactory create(
      Provider<MoshiGsonInterop> moshiGsonInteropProvider) {
    return new ApplicationModule_ProvidesMoshiFactory(moshiGsonInteropProvider);
  }

  public static Moshi providesMoshi(ApplicationModule instance,
      MoshiGsonInterop moshiGsonInterop) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi(moshiGsonInterop));
  }
}
