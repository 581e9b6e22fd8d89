/*
 * Supplies a PushHandlerPlugin by passing a RecurringOrderPushHandlerPlugin from the held provider
 * through RecurringOrdersUiModule. Each get() call asks the provider again and builds a new
 * module. The static helper rejects a null module result.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.wiring;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.plugins.RecurringOrderPushHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersUiModule_ProvideRecurringOrderPushHandlerFactory implements Factory<PushHandlerPlugin> {
  /**
   * Whether get() returns one shared plugin or a new one depends on this provider.
   */
  private final Provider<RecurringOrderPushHandlerPlugin> implProvider;

  public RecurringOrdersUiModule_ProvideRecurringOrderPushHandlerFactory(
      Provider<RecurringOrderPushHandlerPlugin> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public PushHandlerPlugin get() {
    return provideRecurringOrderPushHandler(new RecurringOrdersUiModule(), implProvider.get());
  }

  public static RecurringOrdersUiModule_ProvideRecurringOrderPushHandlerFactory create(
      Provider<RecurringOrderPushHandlerPlugin> implProvider) {
    return new RecurringOrdersUiModule_ProvideRecurringOrderPushHandlerFactory(implProvider);
  }

  public static PushHandlerPlugin provideRecurringOrderPushHandler(RecurringOrdersUiModule module,
      RecurringOrderPushHandlerPlugin plugin) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRecurringOrderPushHandler(plugin));
  }
}
