/*
 * Provides an InstallationIdProvider by calling ApplicationModule.installationIdProvider() on
 * every get(). Nothing besides the module is stored, so each call returns whatever the module
 * method returns at that time.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.analytics.InstallationIdProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_InstallationIdProviderFactory implements Provider<InstallationIdProvider> {
  private final ApplicationModule module;

  public ApplicationModule_InstallationIdProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public InstallationIdProvider get() {
    return installationIdProvider(module);
  }

  public static ApplicationModule_InstallationIdProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_InstallationIdProviderFactory(module);
  }

  public static InstallationIdProvider installationIdProvider(ApplicationModule instance) {
    // Rejects a null result with a NullPointerException and this message, so consumers that
    // receive the value never get null.
    return Preconditions.checkNotNull(instance.installationIdProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
