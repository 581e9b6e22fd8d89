/*
 * Supplies a FeatureFlag from MenuModule.providesMultiMenuRedesignFlag, which takes no arguments,
 * so the factory keeps only the module.
 */
package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvidesMultiMenuRedesignFlagFactory implements Factory<FeatureFlag> {
  private final MenuModule module;

  public MenuModule_ProvidesMultiMenuRedesignFlagFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlag get() {
    return providesMultiMenuRedesignFlag(module);
  }

   public static FeatureFlag providesMultiMenuRedesignFlag(MenuModule instance) {
      // checkNotNullFromProvides throws a NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(instance.providesMultiMenuRedesignFlag());
   }
}
