package com.nortavo.neighborfavor;

import com.nortavo.neighborfavor.base.activity.debug.ViewContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseApplicationModule_ViewContainerFactory implements Factory<ViewContainer> {
  public static ViewContainer viewContainer(ReleaseApplicationModule instance) {
    // Throws when the module yields null instead of a view container.
    return Preconditions.checkNotNullFromProvides(instance.viewContainer());
  }
}
