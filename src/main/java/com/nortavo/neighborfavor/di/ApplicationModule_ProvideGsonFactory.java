/*
 * Turns a MoshiGsonInterop into a Gson: get() resolves the interop from its provider, passes it to
 * provideGson on a new ApplicationModule, and returns the result once checkNotNullFromProvides
 * confirms it is not null.
 */
package com.nortavo.neighborfavor.di;

import com.google.gson.Gson;
import com.slack.moshi.interop.gson.MoshiGsonInterop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * Resolved on each get(); this factory keeps neither the interop nor the Gson it yields.
   */
  private final Provider<MoshiGsonInterop> moshiGsonInteropProvider;

  public ApplicationModule_ProvideGsonFactory(Provider<MoshiGsonInterop> moshiGsonInteropProvider) {
    this.moshiGsonInteropProvider = moshiGsonInteropProvider;
  }

  @Override
  public Gson get() {
    return provideGson(new ApplicationModule(), moshiGsonInteropProvider.get());
  }

  public static ApplicationModule_ProvideGsonFactory create(
      Provider<MoshiGsonInterop> moshiGsonInteropProvider) {
    return new ApplicationModule_ProvideGsonFactory(moshiGsonInteropProvider);
  }

  public static Gson provideGson(ApplicationModule instance, MoshiGsonInterop moshiGsonInterop) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson(moshiGsonInterop));
  }
}
