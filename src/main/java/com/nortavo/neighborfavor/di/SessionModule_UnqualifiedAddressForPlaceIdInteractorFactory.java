package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory implements Factory<UnqualifiedAddressForPlaceIdInteractor> {
  /**
   * Forwards both dependencies to the caller's module instance on every call without caching. A
   * null interactor from the module throws here.
   */
  public static UnqualifiedAddressForPlaceIdInteractor unqualifiedAddressForPlaceIdInteractor(
      SessionModule instance, AddressRepository addressRepository,
      FavorAuthKeyProvider authenticationKeyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.unqualifiedAddressForPlaceIdInteractor(addressRepository, authenticationKeyProvider));
  }
}
