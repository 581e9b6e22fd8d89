/*
 * Creates the MerchantService for Dagger. get() takes a Retrofit from the injected provider and
 * passes it to provideMerchantService on the stored MerchantModule, returning the result only if
 * it is non-null.
 */
package com.nortavo.neighborfavor.data.merchant.wiring;

import com.nortavo.neighborfavor.data.merchant.api.MerchantService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class MerchantModule_ProvideMerchantServiceFactory implements Factory<MerchantService> {
  private final MerchantModule module;

  // This provider is read only inside get(), so the Retrofit instance is resolved when a
  // MerchantService is requested, not when this factory is built.
  private final Provider<Retrofit> retrofitProvider;

  public MerchantModule_ProvideMerchantServiceFactory(MerchantModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerchantService get() {
    return provideMerchantService(module, retrofitProvider.get());
  }

  public static MerchantModule_ProvideMerchantServiceFactory create(MerchantModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MerchantModule_ProvideMerchantServiceFactory(module, retrofitProvider);
  }

  public static MerchantService provideMerchantService(MerchantModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantService(retrofit));
  }
}
