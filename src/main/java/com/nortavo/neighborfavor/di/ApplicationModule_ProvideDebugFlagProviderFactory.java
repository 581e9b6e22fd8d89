/*
 * Exposes a DebugFlagProviderImpl as DebugFlagProvider: get() pulls an impl from the injected
 * provider and hands it to a new ApplicationModule, whose provideDebugFlagProvider result is
 * checked for null before it is returned. Nothing is stored between calls.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.tools.environment.DebugFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDebugFlagProviderFactory implements Factory<DebugFlagProvider> {
  /**
   * Queried on every get(), so whether callers share one impl is decided by whoever supplies this
   * provider, not by this factory.
   */
  private final Provider<DebugFlagProviderImpl> impleImplProvider;

  public ApplicationModule_ProvideDebugFlagProviderFactory(
      Provider<DebugFlagProviderImpl> impleImplProvider) {
    this.impleImplProvider = impleImplProvider;
  }

  @Override
  public DebugFlagProvider get() {
    return provideDebugFlagProvider(new ApplicationModule(), impleImplProvider.get());
  }

  public static ApplicationModule_ProvideDebugFlagProviderFactory create(
      Provider<DebugFlagProviderImpl> impleImplProvider) {
    return new ApplicationModule_ProvideDebugFlagProviderFactory(impleImplProvider);
  }

  public static DebugFlagProvider provideDebugFlagProvider(ApplicationModule instance,
      DebugFlagProviderImpl impleImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugFlagProvider(impleImpl));
  }
}
