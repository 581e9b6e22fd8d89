package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CartDataWiring_ProvidesLegacyCartServiceFactory implements Factory<LegacyCartService> {
  /**
   * Takes a Retrofit like providesCartService does, but yields the separate LegacyCartService
   * type.
   */
  public static LegacyCartService providesLegacyCartService(CartDataWiring instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyCartService(retrofit));
  }
}
