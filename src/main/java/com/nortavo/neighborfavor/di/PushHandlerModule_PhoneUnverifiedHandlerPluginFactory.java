/*
 * Supplies a PushHandlerPlugin to Dagger by passing a PhoneUnverifiedPushHandlerPlugin to
 * PushHandlerModule.phoneUnverifiedHandlerPlugin and returning that module's result. The plugin is
 * fetched from its provider on each get call.
 */
package com.nortavo.neighborfavor.di;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.feature.onboarding.verification.plugins.PhoneUnverifiedPushHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushHandlerModule_PhoneUnverifiedHandlerPluginFactory implements Factory<PushHandlerPlugin> {
  private final PushHandlerModule module;

  private final Provider<PhoneUnverifiedPushHandlerPlugin> pluginProvider;

  public PushHandlerModule_PhoneUnverifiedHandlerPluginFactory(
      PushHandlerModule module,
      Provider<PhoneUnverifiedPushHandlerPlugin> pluginProvider) {
    this.module = module;
    this.pluginProvider = pluginProvider;
  }

  @Override
  public PushHandlerPlugin get() {
    return phoneUnverifiedHandlerPlugin(module, pluginProvider.get());
  }

  public static PushHandlerPlugin phoneUnverifiedHandlerPlugin(PushHandlerModule instance,
      PhoneUnverifiedPushHandlerPlugin plugin) {
    // checkNotNullFromProvides throws if the module method returns null, so a null plugin fails
    // here rather than where the plugin is injected.
    return Preconditions.checkNotNullFromProvides(instance.phoneUnverifiedHandlerPlugin(plugin));
  }
}
