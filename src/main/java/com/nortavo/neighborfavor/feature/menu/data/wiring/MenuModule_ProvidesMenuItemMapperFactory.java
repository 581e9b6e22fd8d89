/*
 * Binds MenuItemResponseToMenuItemMapper to its Impl class through
 * MenuModule.providesMenuItemMapper. get() takes the implementation from an injected Provider, and
 * the static method makes the module call with a null check.
 */
package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MenuItemResponseToMenuItemMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesMenuItemMapperFactory implements Factory<MenuItemResponseToMenuItemMapper> {
  private final MenuModule module;

  private final Provider<MenuItemResponseToMenuItemMapperImpl> implProvider;

  public MenuModule_ProvidesMenuItemMapperFactory(
      MenuModule module,
      Provider<MenuItemResponseToMenuItemMapperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MenuItemResponseToMenuItemMapper get() {
    // The implementation is fetched only when this factory is asked for the mapper.
    return providesMenuItemMapper(module, implProvider.get());
  }

   public static MenuItemResponseToMenuItemMapper providesMenuItemMapper(MenuModule instance, MenuItemResponseToMenuItemMapperImpl impl) {
      // A null return raises a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesMenuItemMapper(impl));
   }
}
