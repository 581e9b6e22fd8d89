package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MenuItemResponseToMenuItemMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvidesMenuItemMapperFactory implements Factory<MenuItemResponseToMenuItemMapper> {
   /**
    * Exposes MenuItemResponseToMenuItemMapperImpl only as its api interface. A null return from
    * the module throws NullPointerException.
    */
   public static MenuItemResponseToMenuItemMapper providesMenuItemMapper(MenuModule instance, MenuItemResponseToMenuItemMapperImpl impl) {
      return Preconditions.checkNotNullFromProvides(instance.providesMenuItemMapper(impl));
   }
}
