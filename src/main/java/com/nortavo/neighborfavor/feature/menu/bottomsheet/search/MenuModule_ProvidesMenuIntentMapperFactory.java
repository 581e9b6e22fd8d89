/*
 * Supplies a MenuIntentMapper from MenuModule.providesMenuIntentMapper, which takes no arguments,
 * so the factory holds only the module instance.
 */
package com.nortavo.neighborfavor.feature.menu.bottomsheet.search;

import com.nortavo.neighborfavor.features.menu.ui.api.MenuIntentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvidesMenuIntentMapperFactory implements Factory<MenuIntentMapper> {
  private final MenuModule module;

  public MenuModule_ProvidesMenuIntentMapperFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public MenuIntentMapper get() {
    return providesMenuIntentMapper(module);
  }

   public static MenuIntentMapper providesMenuIntentMapper(MenuModule instance) {
      // A null from the module method fails fast with a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesMenuIntentMapper());
   }
}
