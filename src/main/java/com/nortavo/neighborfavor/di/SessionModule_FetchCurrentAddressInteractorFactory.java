package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.utils.LocationPermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_FetchCurrentAddressInteractorFactory implements Factory<FetchCurrentAddressInteractor> {
  /**
   * Calls the module instance given by the caller, not a shared one, and passes the three
   * dependencies through unchanged. A null return throws rather than being injected.
   */
  public static FetchCurrentAddressInteractor fetchCurrentAddressInteractor(SessionModule instance,
      AddressRepository addressRepository, LocationManager locationManager,
      LocationPermissionHelper locationPermissionHelper) {
    return Preconditions.checkNotNullFromProvides(instance.fetchCurrentAddressInteractor(addressRepository, locationManager, locationPermissionHelper));
  }
}
