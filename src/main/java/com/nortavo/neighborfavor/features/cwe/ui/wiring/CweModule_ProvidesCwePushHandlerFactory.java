/*
 * Supplies the CWE push handler as a PushHandlerPlugin: get pulls a CwePushHandlerPlugin, passes
 * it to CweModule.providesCwePushHandler and null-checks the result.
 */
package com.nortavo.neighborfavor.features.cwe.ui.wiring;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.features.cwe.ui.impl.plugins.CwePushHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CweModule_ProvidesCwePushHandlerFactory implements Factory<PushHandlerPlugin> {
  private final CweModule module;

  /**
   * Read on every get call, so the plugin is resolved lazily and not when the factory is built.
   */
  private final Provider<CwePushHandlerPlugin> handlerPluginProvider;

  private CweModule_ProvidesCwePushHandlerFactory(CweModule module,
      Provider<CwePushHandlerPlugin> handlerPluginProvider) {
    this.module = module;
    this.handlerPluginProvider = handlerPluginProvider;
  }

  @Override
  public PushHandlerPlugin get() {
    return providesCwePushHandler(module, handlerPluginProvider.get());
  }

  public static CweModule_ProvidesCwePushHandlerFactory create(CweModule module,
      Provider<CwePushHandlerPlugin> handlerPluginProvider) {
    return new CweModule_ProvidesCwePushHandlerFactory(module, handlerPluginProvider);
  }

  /**
   * Returns the same PushHandlerPlugin type as the cancelled-push factory in this package, so both
   * module methods supply that one interface; a null return throws NullPointerException.
   */
  public static PushHandlerPlugin providesCwePushHandler(CweModule cweModule,
      CwePushHandlerPlugin handlerPlugin) {
    return Preconditions.checkNotNullFromProvides(cweModule.providesCwePushHandler(handlerPlugin));
  }
}
