package com.nortavo.neighborfavor.bl.address;

import javax.inject.Provider;

public final class AddressManager_Factory implements Provider<AddressManager> {
  private final Provider<com.nortavo.neighborfavor.data.session.api.SessionRepository> sessionRepositoryProvider;

  private final Provider<com.nortavo.neighborfavor.io.repositories.address.AddressRepository> addressRepositoryProvider;

  private final Provider<com.nortavo.neighborfavor.io.repositories.session.LocationProvider> locationProviderProvider;

  private final Provider<com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider> activeMarketProviderProvider;

  public AddressManager_Factory(Provider<com.nortavo.neighborfavor.data.session.api.SessionRepository> sessionRepositoryProvider, Provider<com.nortavo.neighborfavor.io.repositories.address.AddressRepository> addressRepositoryProvider, Provider<com.nortavo.neighborfavor.io.repositories.session.LocationProvider> locationProviderProvider, Provider<com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider> activeMarketProviderProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.activeMarketProviderProvider = activeMarketProviderProvider;
  }

  @Override
  public AddressManager get() {
    return newInstance(sessionRepositoryProvider.get(), addressRepositoryProvider.get(), locationProviderProvider.get(), activeMarketProviderProvider.get());
  }

  public static AddressManager_Factory create(Provider<com.nortavo.neighborfavor.data.session.api.SessionRepository> sessionRepositoryProvider, Provider<com.nortavo.neighborfavor.io.repositories.address.AddressRepository> addressRepositoryProvider, Provider<com.nortavo.neighborfavor.io.repositories.session.LocationProvider> locationProviderProvider, Provider<com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider> activeMarketProviderProvider) {
    return new AddressManager_Factory(sessionRepositoryProvider, addressRepositoryProvider, locationProviderProvider, activeMarketProviderProvider);
  }

  public static AddressManager newInstance(com.nortavo.neighborfavor.data.session.api.SessionRepository sessionRepository, com.nortavo.neighborfavor.io.repositories.address.AddressRepository addressRepository, com.nortavo.neighborfavor.io.repositories.session.LocationProvider locationProvider, com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider activeMarketProvider) {
    return new AddressManager(sessionRepository, addressRepository, locationProvider, activeMarketProvider);
  }
}
