/*
 * Supplies MenuRepository by handing the MordorService from its provider to the module's
 * providesMenuRepository, so building a repository first resolves that service.
 */
package com.nortavo.neighborfavor.features.menu.data.impl;

import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository;
import com.nortavo.neighborfavor.features.menu.data.impl.services.MordorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesMenuRepositoryFactory implements Factory<MenuRepository> {
  private final MenuModule module;

  private final Provider<MordorService> mordorServiceProvider;

  public MenuModule_ProvidesMenuRepositoryFactory(MenuModule module,
      Provider<MordorService> mordorServiceProvider) {
    this.module = module;
    this.mordorServiceProvider = mordorServiceProvider;
  }

  @Override
  public MenuRepository get() {
    // The service provider is asked on each call, and a failure there surfaces here before the
    // module is reached.
    return providesMenuRepository(module, mordorServiceProvider.get());
  }

  public static MenuRepository providesMenuRepository(MenuModule module,
      MordorService service) {
    // A null repository from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.providesMenuRepository(service));
  }
}
