/*
 * Supplies a PushHandlerPlugin by passing a CancelledPushHandlerPlugin, pulled from its provider,
 * to the CweModule method that binds it, and rejects a null result.
 */
package com.nortavo.neighborfavor.features.cwe.ui.wiring;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.features.cwe.ui.impl.plugins.CancelledPushHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CweModule_ProvidesCancelledPushHandlerFactory implements Factory<PushHandlerPlugin> {
  private final CweModule module;

  private final Provider<CancelledPushHandlerPlugin> handlerPluginProvider;

  private CweModule_ProvidesCancelledPushHandlerFactory(CweModule module,
      Provider<CancelledPushHandlerPlugin> handlerPluginProvider) {
    this.module = module;
    this.handlerPluginProvider = handlerPluginProvider;
  }

  /**
   * Keeps no cached instance: each call pulls the dependency from the provider again and calls the
   * module method again, so whether an instance is reused depends on how that provider is scoped.
   */
  @Override
  public PushHandlerPlugin get() {
    return providesCancelledPushHandler(module, handlerPluginProvider.get());
  }

  public static CweModule_ProvidesCancelledPushHandlerFactory create(CweModule module,
      Provider<CancelledPushHandlerPlugin> handlerPluginProvider) {
    return new CweModule_ProvidesCancelledPushHandlerFactory(module, handlerPluginProvider);
  }

  /**
   * Static so callers that already hold the module and the plugin can skip the factory;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static PushHandlerPlugin providesCancelledPushHandler(
      CweModule cweModule, CancelledPushHandlerPlugin handlerPlugin) {
    return Preconditions.checkNotNullFromProvides(cweModule.providesCancelledPushHandler(handlerPlugin));
  }
}
