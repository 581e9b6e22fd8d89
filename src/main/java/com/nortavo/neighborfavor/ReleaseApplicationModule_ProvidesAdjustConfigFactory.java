/*
 * Supplies an AdjustConfig built by ReleaseApplicationModule from the current Application. Each
 * get() fetches the Application from its provider and calls the module again. The result passes a
 * null check that throws NullPointerException, and nothing is cached here.
 */
package com.nortavo.neighborfavor;

import android.app.Application;

import com.adjust.sdk.AdjustConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseApplicationModule_ProvidesAdjustConfigFactory implements Provider<AdjustConfig> {
  private final ReleaseApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ReleaseApplicationModule_ProvidesAdjustConfigFactory(ReleaseApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdjustConfig get() {
    // The Application provider is consulted on every call rather than at construction, so creating
    // this factory never calls the provider.
    return providesAdjustConfig(module, applicationProvider.get());
  }

  public static ReleaseApplicationModule_ProvidesAdjustConfigFactory create(
      ReleaseApplicationModule module, Provider<Application> applicationProvider) {
    return new ReleaseApplicationModule_ProvidesAdjustConfigFactory(module, applicationProvider);
  }

  public static AdjustConfig providesAdjustConfig(ReleaseApplicationModule module,
      Application application) {
    return Preconditions.checkNotNull(module.providesAdjustConfig(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
