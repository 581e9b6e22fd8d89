/*
 * Supplies HebWarningModule's DiscoverDialogHandler, needing no input other than the module
 * itself. get() forwards to the static helper, which calls the module on each call and throws if
 * it returns null.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb;

import com.nortavo.neighborfavor.features.heb.ui.api.DiscoverDialogHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HebWarningModule_ProvidesDiscoverDialogHandlerFactory implements Factory<DiscoverDialogHandler> {
  private final HebWarningModule module;

  public HebWarningModule_ProvidesDiscoverDialogHandlerFactory(HebWarningModule module) {
    this.module = module;
  }

  @Override
  public DiscoverDialogHandler get() {
    return providesDiscoverDialogHandler(module);
  }

  public static DiscoverDialogHandler providesDiscoverDialogHandler(HebWarningModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverDialogHandler());
  }
}
