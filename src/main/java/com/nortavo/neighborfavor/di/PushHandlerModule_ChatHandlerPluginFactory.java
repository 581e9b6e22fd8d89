/*
 * Exposes a ChatHandlerPlugin as a PushHandlerPlugin: get() resolves the plugin from its provider
 * and passes it to chatHandlerPlugin on a new PushHandlerModule, which returns a
 * PushHandlerPlugin. The result is null-checked and not stored.
 */
package com.nortavo.neighborfavor.di;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.ui.chat.ChatHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushHandlerModule_ChatHandlerPluginFactory implements Factory<PushHandlerPlugin> {
  /**
   * Queried once per get(), so whether the plugin is fresh or shared depends on this provider's
   * scoping.
   */
  private final Provider<ChatHandlerPlugin> chatHandlerPluginProvider;

  public PushHandlerModule_ChatHandlerPluginFactory(
      Provider<ChatHandlerPlugin> chatHandlerPluginProvider) {
    this.chatHandlerPluginProvider = chatHandlerPluginProvider;
  }

  @Override
  public PushHandlerPlugin get() {
    return chatHandlerPlugin(new PushHandlerModule(), chatHandlerPluginProvider.get());
  }

  public static PushHandlerModule_ChatHandlerPluginFactory create(
      Provider<ChatHandlerPlugin> chatHandlerPluginProvider) {
    return new PushHandlerModule_ChatHandlerPluginFactory(chatHandlerPluginProvider);
  }

  public static PushHandlerPlugin chatHandlerPlugin(PushHandlerModule instance,
      ChatHandlerPlugin chatHandlerPlugin) {
    return Preconditions.checkNotNullFromProvides(instance.chatHandlerPlugin(chatHandlerPlugin));
  }
}
