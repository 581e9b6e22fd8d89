/*
 * Supplies a PushHandlerPlugin by giving the MakeRightPushHandlerPlugin from its provider to the
 * module held since construction. The static method does the same work for callers that already
 * hold both arguments.
 */
package com.nortavo.neighborfavor.features.make.right.ui.wiring;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightPushHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeRightModule_ProvidesMakeRightPushHandlerFactory implements Factory<PushHandlerPlugin> {
  private final MakeRightModule module;

  private final Provider<MakeRightPushHandlerPlugin> implProvider;

  public MakeRightModule_ProvidesMakeRightPushHandlerFactory(MakeRightModule module,
      Provider<MakeRightPushHandlerPlugin> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PushHandlerPlugin get() {
    // A fresh provider lookup on every call, so the plugin is shared only if its provider is
    // scoped.
    return providesMakeRightPushHandler(module, implProvider.get());
  }

  public static PushHandlerPlugin providesMakeRightPushHandler(MakeRightModule module,
      MakeRightPushHandlerPlugin plugin) {
    // Throws if the module's method returns null, so a PushHandlerPlugin result is always
    // non-null.
    return Preconditions.checkNotNullFromProvides(module.providesMakeRightPushHandler(plugin));
  }
}
