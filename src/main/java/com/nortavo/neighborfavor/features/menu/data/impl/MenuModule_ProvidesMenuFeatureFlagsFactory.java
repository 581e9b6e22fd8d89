/*
 * Supplies MenuFeatureFlags by passing the MenuFeatureFlagsImpl from its provider to the module's
 * providesMenuFeatureFlags. Both get() and the static method end in the same null check.
 */
package com.nortavo.neighborfavor.features.menu.data.impl;

import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesMenuFeatureFlagsFactory implements Factory<MenuFeatureFlags> {
  private final MenuModule module;

  private final Provider<MenuFeatureFlagsImpl> implProvider;

  public MenuModule_ProvidesMenuFeatureFlagsFactory(MenuModule module,
      Provider<MenuFeatureFlagsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MenuFeatureFlags get() {
    // Resolves the implementation on each call rather than caching it in this factory.
    return providesMenuFeatureFlags(module, implProvider.get());
  }

  public static MenuFeatureFlags providesMenuFeatureFlags(MenuModule module,
      MenuFeatureFlagsImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.providesMenuFeatureFlags(impl));
  }
}
