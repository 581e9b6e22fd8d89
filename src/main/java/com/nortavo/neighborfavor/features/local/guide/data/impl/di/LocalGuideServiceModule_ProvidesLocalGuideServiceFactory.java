/*
 * Builds the LocalGuideService for Dagger by handing the injected Retrofit to a
 * LocalGuideServiceModule object. Here the module is an instance passed to the constructor rather
 * than a static INSTANCE, so whoever creates this factory must supply it. get() resolves Retrofit
 * from its provider on each call.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.di;

import com.nortavo.neighborfavor.features.local.guide.data.impl.services.LocalGuideService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocalGuideServiceModule_ProvidesLocalGuideServiceFactory implements Factory<LocalGuideService> {
  private final LocalGuideServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LocalGuideServiceModule_ProvidesLocalGuideServiceFactory(LocalGuideServiceModule module,
                                                                  Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocalGuideService get() {
    return providesLocalGuideService(module, retrofitProvider.get());
  }

  public static LocalGuideService providesLocalGuideService(LocalGuideServiceModule instance,
                                                            Retrofit retrofit) {
    // Rejects a null service with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalGuideService(retrofit));
  }
}
