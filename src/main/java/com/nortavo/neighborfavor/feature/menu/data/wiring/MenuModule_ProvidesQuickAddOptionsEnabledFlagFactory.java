/*
 * Supplies a FeatureFlag from MenuModule.providesQuickAddOptionsEnabledFlag, which takes no
 * arguments, so the factory stores only the module and calls it on every get().
 */
package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvidesQuickAddOptionsEnabledFlagFactory implements Factory<FeatureFlag> {
  private final MenuModule module;

  public MenuModule_ProvidesQuickAddOptionsEnabledFlagFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlag get() {
    return providesQuickAddOptionsEnabledFlag(module);
  }

   public static FeatureFlag providesQuickAddOptionsEnabledFlag(MenuModule instance) {
      // A null flag from the module throws a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesQuickAddOptionsEnabledFlag());
   }
}
