/*
 * Dagger factory that builds a HelpService by passing a Retrofit instance to the module's provider
 * method. It stores the module and a Retrofit provider, and only asks for Retrofit when get() is
 * called.
 */
package com.nortavo.neighborfavor.features.help.data.impl.di;

import com.nortavo.neighborfavor.features.help.data.impl.HelpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HelpServiceModule_ProvidesHelpServiceFactory implements Factory<HelpService> {
  private final HelpServiceModule instance;

  private final Provider<Retrofit> retrofitProvider;

  public HelpServiceModule_ProvidesHelpServiceFactory(HelpServiceModule instance,
      Provider<Retrofit> retrofitProvider) {
    this.instance = instance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpService get() {
    // A fresh Retrofit lookup happens on every get(), so whether instances are shared depends on
    // that provider's scope.
    return providesHelpService(instance, retrofitProvider.get());
  }

  public static HelpService providesHelpService(HelpServiceModule instance, Retrofit retrofit) {
    // A null return from the module method throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesHelpService(retrofit));
  }
}
