/*
 * Supplies a String from provideFeatureFlagSdkKey on a fresh ApplicationModule; it has no inputs,
 * so create() takes no arguments, and a null key fails with NullPointerException rather than
 * reaching callers.
 */
package com.nortavo.neighborfavor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFeatureFlagSdkKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideFeatureFlagSdkKey(new ApplicationModule());
  }

  public static ApplicationModule_ProvideFeatureFlagSdkKeyFactory create() {
    return new ApplicationModule_ProvideFeatureFlagSdkKeyFactory();
  }

  public static String provideFeatureFlagSdkKey(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagSdkKey());
  }
}
