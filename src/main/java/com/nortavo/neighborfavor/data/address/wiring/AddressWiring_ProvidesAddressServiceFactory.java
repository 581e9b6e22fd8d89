/*
 * Supplies AddressService by handing the Retrofit instance from its provider to
 * AddressWiring.providesAddressService.
 */
package com.nortavo.neighborfavor.data.address.wiring;

import com.nortavo.neighborfavor.data.address.impl.AddressService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddressWiring_ProvidesAddressServiceFactory implements Factory<AddressService> {
  private final AddressWiring module;

  private final Provider<Retrofit> retrofitProvider;

  public AddressWiring_ProvidesAddressServiceFactory(AddressWiring module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressService get() {
    // Retrofit is fetched on each get(), and the module method is called again each time; nothing
    // is cached in this class.
    return providesAddressService(module, retrofitProvider.get());
  }

  public static AddressWiring_ProvidesAddressServiceFactory create(AddressWiring module,
      Provider<Retrofit> retrofitProvider) {
    return new AddressWiring_ProvidesAddressServiceFactory(module, retrofitProvider);
  }

  public static AddressService providesAddressService(AddressWiring instance,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressService(retrofit));
  }
}
