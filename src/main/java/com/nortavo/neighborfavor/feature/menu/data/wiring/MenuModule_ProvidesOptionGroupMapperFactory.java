/*
 * Exposes OptionGroupResponseToOptionGroupMapperImpl as OptionGroupResponseToOptionGroupMapper by
 * fetching it from an injected Provider, passing it to MenuModule.providesOptionGroupMapper and
 * null-checking the result.
 */
package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.nortavo.neighborfavor.features.menu.data.api.OptionGroupResponseToOptionGroupMapper;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.OptionGroupResponseToOptionGroupMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesOptionGroupMapperFactory implements Factory<OptionGroupResponseToOptionGroupMapper> {
  private final MenuModule module;

  private final Provider<OptionGroupResponseToOptionGroupMapperImpl> implProvider;

  public MenuModule_ProvidesOptionGroupMapperFactory(
      MenuModule module,
      Provider<OptionGroupResponseToOptionGroupMapperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OptionGroupResponseToOptionGroupMapper get() {
    // The Provider is queried on every get(), so whether the same mapper is reused depends on how
    // the implementation is bound.
    return providesOptionGroupMapper(module, implProvider.get());
  }

   public static OptionGroupResponseToOptionGroupMapper providesOptionGroupMapper(MenuModule instance, OptionGroupResponseToOptionGroupMapperImpl impl) {
      // A null from the module throws a NullPointerException instead of reaching the injection
      // site.
      return Preconditions.checkNotNullFromProvides(instance.providesOptionGroupMapper(impl));
   }
}
