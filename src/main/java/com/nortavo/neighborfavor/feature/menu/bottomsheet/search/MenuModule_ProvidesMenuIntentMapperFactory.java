package com.nortavo.neighborfavor.feature.menu.bottomsheet.search;

import com.nortavo.neighborfavor.features.menu.ui.api.MenuIntentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvidesMenuIntentMapperFactory implements Factory<MenuIntentMapper> {
   public static MenuIntentMapper providesMenuIntentMapper(MenuModule instance) {
      // Takes no dependencies. A null mapper from the module throws instead of being injected.
      return Preconditions.checkNotNullFromProvides(instance.providesMenuIntentMapper());
   }
}
