/*
 * Supplies SupportChatService: get() pulls Retrofit from its provider and asks ChatServiceModule
 * to build the service from it.
 */
package com.nortavo.neighborfavor.data.chat.impl.di;

import com.nortavo.neighborfavor.data.chat.impl.SupportChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatServiceModule_ProvidesSupportChatServiceFactory implements Factory<SupportChatService> {
  private final ChatServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatServiceModule_ProvidesSupportChatServiceFactory(ChatServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportChatService get() {
    // The module method runs on every get(); this class stores only the module and the provider.
    return providesSupportChatService(module, retrofitProvider.get());
  }

  public static ChatServiceModule_ProvidesSupportChatServiceFactory create(ChatServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Static form of the constructor, taking the same module and provider.
    return new ChatServiceModule_ProvidesSupportChatServiceFactory(module, retrofitProvider);
  }

  public static SupportChatService providesSupportChatService(ChatServiceModule instance,
      Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportChatService(retrofit));
  }
}
