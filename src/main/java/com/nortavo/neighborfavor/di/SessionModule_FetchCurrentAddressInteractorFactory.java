/*
 * Builds a FetchCurrentAddressInteractor for Dagger from SessionModule. On each get it pulls an
 * AddressRepository, a LocationManager and a LocationPermissionHelper from their providers, in
 * that order. It passes them to the static fetchCurrentAddressInteractor, which delegates to the
 * module method of the same name. The create method and the public constructor set up the same
 * state, and this class caches no instance.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.utils.LocationPermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_FetchCurrentAddressInteractorFactory implements Factory<FetchCurrentAddressInteractor> {
  /**
   * Module instance whose fetchCurrentAddressInteractor method does the actual construction; the
   * factory holds it for its whole life.
   */
  private final SessionModule module;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public SessionModule_FetchCurrentAddressInteractorFactory(
      SessionModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider) {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
  }

  @Override
  public FetchCurrentAddressInteractor get() {
    // Providers are resolved on every call, so whether dependencies are shared or fresh depends on
    // their own scoping, not on this factory.
    return fetchCurrentAddressInteractor(module, addressRepositoryProvider.get(), locationManagerProvider.get(), locationPermissionHelperProvider.get());
  }

  public static SessionModule_FetchCurrentAddressInteractorFactory create(
      SessionModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider) {
    return new SessionModule_FetchCurrentAddressInteractorFactory(module, addressRepositoryProvider, locationManagerProvider, locationPermissionHelperProvider);
  }

  public static FetchCurrentAddressInteractor fetchCurrentAddressInteractor(SessionModule instance,
      AddressRepository addressRepository, LocationManager locationManager,
      LocationPermissionHelper locationPermissionHelper) {
    // Throws if the module returns null instead of an interactor.
    return Preconditions.checkNotNullFromProvides(instance.fetchCurrentAddressInteractor(addressRepository, locationManager, locationPermissionHelper));
  }
}
