/*
 * Supplies FavorDataService by giving the Retrofit instance from its provider to
 * FavorDataServiceModule.providesFavorDataService.
 */
package com.nortavo.neighborfavor.data.favor.impl.di;

import com.nortavo.neighborfavor.data.favor.impl.network.FavorDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FavorDataServiceModule_ProvidesFavorDataServiceFactory implements Factory<FavorDataService> {
  private final FavorDataServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FavorDataServiceModule_ProvidesFavorDataServiceFactory(FavorDataServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavorDataService get() {
    // Retrofit is requested and the module method invoked on each get(); no service is kept here.
    return providesFavorDataService(module, retrofitProvider.get());
  }

  public static FavorDataServiceModule_ProvidesFavorDataServiceFactory create(
      FavorDataServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static counterpart of the constructor, taking the same module and provider.
    return new FavorDataServiceModule_ProvidesFavorDataServiceFactory(module, retrofitProvider);
  }

  public static FavorDataService providesFavorDataService(FavorDataServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFavorDataService(retrofit));
  }
}
