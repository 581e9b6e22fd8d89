package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.impl.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CartDataWiring_ProvidesCartServiceFactory implements Factory<CartService> {
  public static CartService providesCartService(CartDataWiring instance, Retrofit retrofit) {
    // CartService comes from the module method given this Retrofit. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCartService(retrofit));
  }
}
