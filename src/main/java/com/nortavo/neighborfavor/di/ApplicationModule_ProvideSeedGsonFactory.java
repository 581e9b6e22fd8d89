/*
 * Supplies a Gson from provideSeedGson with no inputs, unlike ProvideGson, which needs a
 * MoshiGsonInterop; each get() calls a new ApplicationModule and null-checks the result.
 */
package com.nortavo.neighborfavor.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSeedGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideSeedGson(new ApplicationModule());
  }

  public static ApplicationModule_ProvideSeedGsonFactory create() {
    return new ApplicationModule_ProvideSeedGsonFactory();
  }

  public static Gson provideSeedGson(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeedGson());
  }
}
