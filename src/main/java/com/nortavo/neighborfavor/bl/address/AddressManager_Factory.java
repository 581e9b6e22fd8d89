/*
 * Builds AddressManager instances from four providers: session repository, address repository,
 * location provider and active-market provider. create and the constructor only store the
 * providers. Each get() then asks all four for a value and constructs a new manager, so repeated
 * calls yield separate objects.
 */
package com.nortavo.neighborfavor.bl.address;

import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressManager_Factory implements Provider<AddressManager> {
  // The provider fields are final and set once; the constructor stores nulls without a check, and
  // these would surface only when get() calls them.
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<ActiveMarketProvider> activeMarketProvider;

  public AddressManager_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ActiveMarketProvider> activeMarketProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationProvider = locationProvider;
    this.activeMarketProvider = activeMarketProvider;
  }

  // Providers are called left to right, so any side effects they have happen in argument order.
  @Override
  public AddressManager get() {
    // The four dependencies go to the AddressManager constructor, in its parameter order.
    return new AddressManager(sessionRepositoryProvider.get(), addressRepositoryProvider.get(),
        locationProvider.get(), activeMarketProvider.get());
  }

  public static AddressManager_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ActiveMarketProvider> activeMarketProvider) {
    return new AddressManager_Factory(sessionRepositoryProvider, addressRepositoryProvider, locationProvider, activeMarketProvider);
  }
}
