/*
 * Exposes a BrazeHandlerPlugin as a PushHandlerPlugin by passing it from its provider to
 * EngagementUiModule.brazeHandlerPlugin, then null-checking the result.
 */
package com.nortavo.neighborfavor.features.engagement.ui.wiring;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.features.engagement.ui.impl.BrazeHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EngagementUiModule_BrazeHandlerPluginFactory implements Factory<PushHandlerPlugin> {
  private final EngagementUiModule module;

  /**
   * Resolved lazily inside get, so building the factory does not create the plugin.
   */
  private final Provider<BrazeHandlerPlugin> brazeHandlerPluginProvider;

  private EngagementUiModule_BrazeHandlerPluginFactory(EngagementUiModule module,
      Provider<BrazeHandlerPlugin> brazeHandlerPluginProvider) {
    this.module = module;
    this.brazeHandlerPluginProvider = brazeHandlerPluginProvider;
  }

  @Override
  public PushHandlerPlugin get() {
    return brazeHandlerPlugin(module, brazeHandlerPluginProvider.get());
  }

  public static EngagementUiModule_BrazeHandlerPluginFactory create(EngagementUiModule module,
      Provider<BrazeHandlerPlugin> brazeHandlerPluginProvider) {
    return new EngagementUiModule_BrazeHandlerPluginFactory(module, brazeHandlerPluginProvider);
  }

  /**
   * Returns the same PushHandlerPlugin type as the two CWE push factories; gives back the module's
   * result, or throws NullPointerException when it is null.
   */
  public static PushHandlerPlugin brazeHandlerPlugin(EngagementUiModule engagementUiModule,
      BrazeHandlerPlugin brazeHandlerPlugin) {
    return Preconditions.checkNotNullFromProvides(engagementUiModule.brazeHandlerPlugin(brazeHandlerPlugin));
  }
}
