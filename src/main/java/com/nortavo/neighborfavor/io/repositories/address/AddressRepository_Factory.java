package com.nortavo.neighborfavor.io.repositories.address;

import com.nortavo.neighborfavor.io.net.favor.FavorApi;

import javax.inject.Provider;

/**
 * Provider that builds an AddressRepository from the injected FavorApi provider.
 */
public final class AddressRepository_Factory implements Provider<AddressRepository> {
  private final Provider<FavorApi> favorApiProvider;

  public AddressRepository_Factory(Provider<FavorApi> favorApiProvider) {
    this.favorApiProvider = favorApiProvider;
  }

  /**
   * Builds a new repository on every call; nothing is cached here.
   */
  @Override
  public AddressRepository get() {
    return new AddressRepository(favorApiProvider.get());
  }

  public static AddressRepository_Factory create(Provider<FavorApi> favorApiProvider) {
    return new AddressRepository_Factory(favorApiProvider);
  }
}
