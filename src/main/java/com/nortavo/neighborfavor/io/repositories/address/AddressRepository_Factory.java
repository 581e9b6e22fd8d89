/*
 * Supplies AddressRepository instances to dependency injection by keeping providers for the API
 * client and the address response mapper, and resolving both only inside get(). The static
 * create() is a shortcut for the constructor.
 */
package com.nortavo.neighborfavor.io.repositories.address;

import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;

import javax.inject.Provider;

/**
 * Provider that builds an AddressRepository from the injected FavorApi and response mapper
 * providers.
 */
public final class AddressRepository_Factory implements Provider<AddressRepository> {
  private final Provider<FavorApi> favorApiProvider;

  private final Provider<AddressResponseMapper> addressResponseMapperProvider;

  public AddressRepository_Factory(
      Provider<FavorApi> favorApiProvider,
      Provider<AddressResponseMapper> addressResponseMapperProvider) {
    this.favorApiProvider = favorApiProvider;
    this.addressResponseMapperProvider = addressResponseMapperProvider;
  }

  @Override
  public AddressRepository get() {
    // Each call resolves both providers and builds a new repository, so nothing is resolved when
    // the factory itself is constructed.
    return new AddressRepository(favorApiProvider.get(), addressResponseMapperProvider.get());
  }

  public static AddressRepository_Factory create(
      Provider<FavorApi> favorApiProvider,
      Provider<AddressResponseMapper> addressResponseMapperProvider) {
    return new AddressRepository_Factory(favorApiProvider, addressResponseMapperProvider);
  }
}
