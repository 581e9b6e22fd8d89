/*
 * Supplies the HebAlertsService that HebWarningModule builds from a Retrofit instance. get() takes
 * Retrofit from its provider and passes it to the static helper, which calls the module and throws
 * on a null result.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HebWarningModule_ProvidesHebServiceFactory implements Factory<HebAlertsService> {
  private final HebWarningModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HebWarningModule_ProvidesHebServiceFactory(HebWarningModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HebAlertsService get() {
    // Nothing is cached: each call fetches Retrofit and invokes the module again.
    return providesHebService(module, retrofitProvider.get());
  }

  public static HebAlertsService providesHebService(HebWarningModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesHebService(retrofit));
  }
}
