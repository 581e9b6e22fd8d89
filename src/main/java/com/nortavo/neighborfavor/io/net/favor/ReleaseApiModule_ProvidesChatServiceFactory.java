/*
 * Supplies ChatService to Dagger. get() pulls a Retrofit from the provider and passes it, with the
 * stored ReleaseApiModule, to the module method that builds the service.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.feature.chat.ChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvidesChatServiceFactory implements Factory<ChatService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ReleaseApiModule_ProvidesChatServiceFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call hits the module again, so this factory alone does not make the service a singleton.
   */
  @Override
  public ChatService get() {
    return providesChatService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvidesChatServiceFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvidesChatServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit is already at hand; a null from the module throws.
   */
  public static ChatService providesChatService(ReleaseApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesChatService(retrofit));
  }
}
