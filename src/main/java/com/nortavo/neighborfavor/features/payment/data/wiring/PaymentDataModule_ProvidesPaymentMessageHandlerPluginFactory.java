/*
 * Provides a PaymentMessageHandlerPlugin under the shared PushHandlerPlugin type. get() takes a
 * plugin from pluginProvider and passes it with the stored PaymentDataModule to the static helper.
 * The helper lets the module return it as a PushHandlerPlugin and throws NullPointerException if
 * the module returns null.
 */
package com.nortavo.neighborfavor.features.payment.data.wiring;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMessageHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDataModule_ProvidesPaymentMessageHandlerPluginFactory implements Factory<PushHandlerPlugin> {
  private final PaymentDataModule module;

  /**
   * Supplies the concrete plugin instance handed to the module.
   */
  private final Provider<PaymentMessageHandlerPlugin> pluginProvider;

  public PaymentDataModule_ProvidesPaymentMessageHandlerPluginFactory(PaymentDataModule module,
      Provider<PaymentMessageHandlerPlugin> pluginProvider) {
    this.module = module;
    this.pluginProvider = pluginProvider;
  }

  @Override
  public PushHandlerPlugin get() {
    // The concrete plugin is resolved at call time; create() itself requests nothing from
    // pluginProvider.
    return providesPaymentMessageHandlerPlugin(module, pluginProvider.get());
  }

  public static PaymentDataModule_ProvidesPaymentMessageHandlerPluginFactory create(
      PaymentDataModule module,
      Provider<PaymentMessageHandlerPlugin> pluginProvider) {
    return new PaymentDataModule_ProvidesPaymentMessageHandlerPluginFactory(module, pluginProvider);
  }

  public static PushHandlerPlugin providesPaymentMessageHandlerPlugin(PaymentDataModule module,
      PaymentMessageHandlerPlugin plugin) {
    return Preconditions.checkNotNullFromProvides(module.providesPaymentMessageHandlerPlugin(plugin));
  }
}
