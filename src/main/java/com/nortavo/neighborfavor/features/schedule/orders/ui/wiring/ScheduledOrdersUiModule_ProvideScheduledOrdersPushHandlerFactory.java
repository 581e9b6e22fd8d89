/*
 * Exposes a ScheduledOrdersPushHandlerPlugin under the shared PushHandlerPlugin type for Dagger.
 * Each get call pulls the plugin from its provider. It then passes the plugin and the module to
 * the static helper, which delegates to the module's provideScheduledOrdersPushHandler.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.wiring;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins.ScheduledOrdersPushHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduledOrdersUiModule_ProvideScheduledOrdersPushHandlerFactory implements Factory<PushHandlerPlugin> {
  private final ScheduledOrdersUiModule module;

  private final Provider<ScheduledOrdersPushHandlerPlugin> scheduledOrdersPushHandlerPluginProvider;

  public ScheduledOrdersUiModule_ProvideScheduledOrdersPushHandlerFactory(
      ScheduledOrdersUiModule module,
      Provider<ScheduledOrdersPushHandlerPlugin> scheduledOrdersPushHandlerPluginProvider) {
    this.module = module;
    this.scheduledOrdersPushHandlerPluginProvider = scheduledOrdersPushHandlerPluginProvider;
  }

  @Override
  public PushHandlerPlugin get() {
    return provideScheduledOrdersPushHandler(module, scheduledOrdersPushHandlerPluginProvider.get());
  }

  public static PushHandlerPlugin provideScheduledOrdersPushHandler(
      ScheduledOrdersUiModule instance, ScheduledOrdersPushHandlerPlugin scheduledOrdersPushHandlerPlugin) {
    // Fails fast with an exception when the module method returns null, rather than passing null
    // on to whoever consumes the push handler.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduledOrdersPushHandler(scheduledOrdersPushHandlerPlugin));
  }
}
