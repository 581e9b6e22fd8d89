/*
 * Provides CrmService through ReleaseApiModule.providesCrmService, feeding it the Retrofit that
 * retrofitProvider returns at the moment a service is requested.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.ui.main.profile.notifications.CrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvidesCrmServiceFactory implements Factory<CrmService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ReleaseApiModule_ProvidesCrmServiceFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Deferring retrofitProvider.get() to this point means Retrofit is built only once something
   * actually asks for a CrmService.
   */
  @Override
  public CrmService get() {
    return providesCrmService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvidesCrmServiceFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvidesCrmServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method raises a NullPointerException here instead of being injected.
   */
  public static CrmService providesCrmService(ReleaseApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesCrmService(retrofit));
  }
}
