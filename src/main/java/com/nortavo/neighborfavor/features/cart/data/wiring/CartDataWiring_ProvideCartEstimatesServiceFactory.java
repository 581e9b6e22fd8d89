/*
 * Makes a CartEstimatesService from a Retrofit instance. get() obtains Retrofit from its provider
 * and passes it to CartDataWiring.provideCartEstimatesService; the value that method returns is
 * null-checked and then returned.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CartDataWiring_ProvideCartEstimatesServiceFactory implements Factory<CartEstimatesService> {
  private final CartDataWiring module;

  // Retrofit is fetched on each get(), so the service is produced from whatever Retrofit the
  // provider currently yields.
  private final Provider<Retrofit> retrofitProvider;

  public CartDataWiring_ProvideCartEstimatesServiceFactory(CartDataWiring module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartEstimatesService get() {
    return provideCartEstimatesService(module, retrofitProvider.get());
  }

  public static CartEstimatesService provideCartEstimatesService(CartDataWiring instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartEstimatesService(retrofit));
  }
}
