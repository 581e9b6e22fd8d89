/*
 * Supplies a ViewContainer taken from ReleaseApplicationModule with no further inputs. create()
 * builds the factory, and get() delegates to the static viewContainer method.
 */
package com.nortavo.neighborfavor;

import com.nortavo.neighborfavor.base.activity.debug.ViewContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseApplicationModule_ViewContainerFactory implements Factory<ViewContainer> {
  private final ReleaseApplicationModule module;

  public ReleaseApplicationModule_ViewContainerFactory(ReleaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public ViewContainer get() {
    return viewContainer(module);
  }

  public static ReleaseApplicationModule_ViewContainerFactory create(
      ReleaseApplicationModule module) {
    return new ReleaseApplicationModule_ViewContainerFactory(module);
  }

  public static ViewContainer viewContainer(ReleaseApplicationModule instance) {
    // The module is asked anew on every call, and a null ViewContainer is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.viewContainer());
  }
}
