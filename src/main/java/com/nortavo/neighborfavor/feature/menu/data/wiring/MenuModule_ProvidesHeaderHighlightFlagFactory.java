/*
 * Supplies a FeatureFlag from MenuModule.providesHeaderHighlightFlag, which takes no arguments, so
 * only the module instance is stored.
 */
package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvidesHeaderHighlightFlagFactory implements Factory<FeatureFlag> {
  private final MenuModule module;

  public MenuModule_ProvidesHeaderHighlightFlagFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlag get() {
    return providesHeaderHighlightFlag(module);
  }

   public static FeatureFlag providesHeaderHighlightFlag(MenuModule instance) {
      // A null flag from the module throws a NullPointerException rather than being injected.
      return Preconditions.checkNotNullFromProvides(instance.providesHeaderHighlightFlag());
   }
}
