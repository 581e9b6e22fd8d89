package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_QueryAddressInteractorFactory implements Factory<QueryAddressInteractor> {
  /**
   * Passes the repository, auth key provider and location manager straight to the caller's module
   * instance. Nothing is cached, and a null return throws.
   */
  public static QueryAddressInteractor queryAddressInteractor(SessionModule instance,
      AddressRepository addressRepository, FavorAuthKeyProvider authenticationKeyProvider,
      LocationManager locationManager) {
    return Preconditions.checkNotNullFromProvides(instance.queryAddressInteractor(addressRepository, authenticationKeyProvider, locationManager));
  }
}
