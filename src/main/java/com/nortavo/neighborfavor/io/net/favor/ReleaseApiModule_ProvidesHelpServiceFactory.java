/*
 * Supplies a HelpService to the dependency graph by passing a Retrofit instance, taken from the
 * injected provider, to ReleaseApiModule.providesHelpService. Each get() call fetches Retrofit
 * from that provider again and makes a new module call.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.HelpService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvidesHelpServiceFactory
    implements Provider<HelpService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseApiModule_ProvidesHelpServiceFactory(
      ReleaseApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpService get() {
    return providesHelpService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvidesHelpServiceFactory create(
      ReleaseApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvidesHelpServiceFactory(module, retrofitProvider);
  }

  public static HelpService providesHelpService(ReleaseApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesHelpService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
