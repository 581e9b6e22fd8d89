package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.nortavo.neighborfavor.features.menu.data.api.OptionGroupResponseToOptionGroupMapper;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.OptionGroupResponseToOptionGroupMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvidesOptionGroupMapperFactory implements Factory<OptionGroupResponseToOptionGroupMapper> {
   /**
    * Exposes OptionGroupResponseToOptionGroupMapperImpl as its api mapper interface. The module
    * gets the built impl, and its result is checked for null before return.
    */
   public static OptionGroupResponseToOptionGroupMapper providesOptionGroupMapper(MenuModule instance, OptionGroupResponseToOptionGroupMapperImpl impl) {
      return Preconditions.checkNotNullFromProvides(instance.providesOptionGroupMapper(impl));
   }
}
