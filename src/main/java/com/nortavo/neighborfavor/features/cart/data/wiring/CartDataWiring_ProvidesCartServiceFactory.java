/*
 * Builds a CartService from a Retrofit instance: get() takes the Retrofit from its provider and
 * asks the module's providesCartService to turn it into the service.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.impl.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class CartDataWiring_ProvidesCartServiceFactory implements Factory<CartService> {
  private final CartDataWiring module;

  private final Provider<Retrofit> retrofitProvider;

  public CartDataWiring_ProvidesCartServiceFactory(
      CartDataWiring module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    // The Retrofit is fetched and the module method called anew on each get(); no service is
    // cached in this class.
    return providesCartService(module, retrofitProvider.get());
  }

  public static CartService providesCartService(CartDataWiring instance, Retrofit retrofit) {
    // Fails with NullPointerException if the module yields null for the service.
    return Preconditions.checkNotNullFromProvides(instance.providesCartService(retrofit));
  }
}
