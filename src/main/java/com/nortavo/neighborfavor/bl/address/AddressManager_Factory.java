package com.nortavo.neighborfavor.bl.address;

import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressManager_Factory implements Provider<AddressManager> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<ActiveMarketProvider> activeMarketProvider;

  public AddressManager_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ActiveMarketProvider> activeMarketProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationProvider = locationProvider;
    this.activeMarketProvider = activeMarketProvider;
  }

  @Override
  public AddressManager get() {
    // Until the injections below run, the other four fields are still unset, so the AddressManager
    // constructor must not use them.
    AddressManager instance = new AddressManager(sessionRepositoryProvider.get());
    // Injection order is: location manager, address repository, location provider, then active
    // market provider. get() returns only after all four are set.
    AddressManager_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    AddressManager_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    AddressManager_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    AddressManager_MembersInjector.injectActiveMarketProvider(instance, activeMarketProvider.get());
    return instance;
  }

  public static AddressManager_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ActiveMarketProvider> activeMarketProvider) {
    return new AddressManager_Factory(sessionRepositoryProvider, locationManagerProvider, addressRepositoryProvider, locationProvider, activeMarketProvider);
  }
}
