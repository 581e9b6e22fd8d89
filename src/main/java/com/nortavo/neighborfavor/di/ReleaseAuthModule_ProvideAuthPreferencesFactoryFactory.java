/*
 * Supplies the AuthPreferencesFactory built by the ReleaseAuthModule singleton. It takes no inputs
 * and caches nothing, so every get call asks the module again.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.io.net.favor.providers.AuthPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseAuthModule_ProvideAuthPreferencesFactoryFactory implements Factory<AuthPreferencesFactory> {
  @Override
  public AuthPreferencesFactory get() {
    return provideAuthPreferencesFactory();
  }

  public static AuthPreferencesFactory provideAuthPreferencesFactory() {
    return Preconditions.checkNotNullFromProvides(ReleaseAuthModule.INSTANCE.provideAuthPreferencesFactory());
  }
}
