/*
 * Dagger factory that exposes ChatDestinationHandlerImpl as the ChatDestinationHandler interface.
 * The implementation comes from its provider on each get() call and is passed through
 * RouterModule, whose result must not be null.
 */
package com.nortavo.neighborfavor.navigation;

import com.nortavo.neighborfavor.features.chat.ui.api.ChatDestinationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesChatDestinationHandlerFactory implements Factory<ChatDestinationHandler> {
  private final RouterModule module;

  private final Provider<ChatDestinationHandlerImpl> chatHandlerProvider;

  public RouterModule_ProvidesChatDestinationHandlerFactory(RouterModule module,
      Provider<ChatDestinationHandlerImpl> chatHandlerProvider) {
    this.module = module;
    this.chatHandlerProvider = chatHandlerProvider;
  }

  @Override
  public ChatDestinationHandler get() {
    // The implementation is fetched fresh from the provider on every call; whether this yields one
    // shared handler depends on how that provider is scoped.
    return providesChatDestinationHandler(module, chatHandlerProvider.get());
  }

  public static ChatDestinationHandler providesChatDestinationHandler(RouterModule instance,
      ChatDestinationHandlerImpl chatHandler) {
    // The module chooses what is returned, and the precondition check throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(instance.providesChatDestinationHandler(chatHandler));
  }
}
