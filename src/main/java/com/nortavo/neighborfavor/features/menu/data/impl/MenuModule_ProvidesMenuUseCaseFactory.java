/*
 * Supplies MenuUseCase by passing the MenuUseCaseImpl from its provider to the module held since
 * construction, rejecting a null result.
 */
package com.nortavo.neighborfavor.features.menu.data.impl;

import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesMenuUseCaseFactory implements Factory<MenuUseCase> {
  private final MenuModule module;

  private final Provider<MenuUseCaseImpl> implProvider;

  public MenuModule_ProvidesMenuUseCaseFactory(MenuModule module,
      Provider<MenuUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MenuUseCase get() {
    // Each call asks the provider again; this factory keeps no instance of its own.
    return providesMenuUseCase(module, implProvider.get());
  }

  public static MenuUseCase providesMenuUseCase(MenuModule module, MenuUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.providesMenuUseCase(impl));
  }
}
