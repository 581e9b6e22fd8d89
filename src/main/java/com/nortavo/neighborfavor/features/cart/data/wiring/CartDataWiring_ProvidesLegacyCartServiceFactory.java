/*
 * Builds a LegacyCartService from a Retrofit instance taken from its provider, letting the
 * module's providesLegacyCartService create the service object.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class CartDataWiring_ProvidesLegacyCartServiceFactory implements Factory<LegacyCartService> {
  private final CartDataWiring module;

  private final Provider<Retrofit> retrofitProvider;

  public CartDataWiring_ProvidesLegacyCartServiceFactory(
      CartDataWiring module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyCartService get() {
    // Nothing cached: every get() fetches the Retrofit and calls the module again, so reuse of the
    // service depends on scoping outside this class.
    return providesLegacyCartService(module, retrofitProvider.get());
  }

  public static LegacyCartService providesLegacyCartService(CartDataWiring instance,
      Retrofit retrofit) {
    // A null service from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyCartService(retrofit));
  }
}
