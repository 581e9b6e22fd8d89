/*
 * Builds a QueryAddressInteractor for Dagger from SessionModule. Each get resolves an
 * AddressRepository, a FavorAuthKeyProvider and a LocationManager from their providers. It passes
 * them, in that argument order, to the static queryAddressInteractor, which calls the module
 * method and rejects a null result. create is a static shorthand for the constructor.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_QueryAddressInteractorFactory implements Factory<QueryAddressInteractor> {
  private final SessionModule module;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Named after the authenticationKeyProvider parameter it feeds, plus a Provider suffix.
   */
  private final Provider<FavorAuthKeyProvider> authenticationKeyProviderProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public SessionModule_QueryAddressInteractorFactory(
      SessionModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<FavorAuthKeyProvider> authenticationKeyProviderProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.authenticationKeyProviderProvider = authenticationKeyProviderProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public QueryAddressInteractor get() {
    // Nothing is cached: two get calls invoke the module method twice, and any reuse of the three
    // dependencies comes from their own providers.
    return queryAddressInteractor(module, addressRepositoryProvider.get(), authenticationKeyProviderProvider.get(), locationManagerProvider.get());
  }

  public static SessionModule_QueryAddressInteractorFactory create(
      SessionModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<FavorAuthKeyProvider> authenticationKeyProviderProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new SessionModule_QueryAddressInteractorFactory(module, addressRepositoryProvider, authenticationKeyProviderProvider, locationManagerProvider);
  }

  public static QueryAddressInteractor queryAddressInteractor(SessionModule instance,
      AddressRepository addressRepository, FavorAuthKeyProvider authenticationKeyProvider,
      LocationManager locationManager) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.queryAddressInteractor(addressRepository, authenticationKeyProvider, locationManager));
  }
}
