/*
 * Builds an UnqualifiedAddressForPlaceIdInteractor for Dagger from SessionModule, out of an
 * AddressRepository and a FavorAuthKeyProvider. get resolves both providers, repository first, and
 * hands them to the static unqualifiedAddressForPlaceIdInteractor, which delegates to the module
 * and rejects null. The constructor and create build the same factory, which holds the module and
 * both providers for later calls.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory implements Factory<UnqualifiedAddressForPlaceIdInteractor> {
  private final SessionModule module;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<FavorAuthKeyProvider> authenticationKeyProviderProvider;

  public SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory(
      SessionModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<FavorAuthKeyProvider> authenticationKeyProviderProvider) {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.authenticationKeyProviderProvider = authenticationKeyProviderProvider;
  }

  @Override
  public UnqualifiedAddressForPlaceIdInteractor get() {
    // Each call asks both providers again and builds through the module again, so this factory
    // adds no scoping of its own.
    return unqualifiedAddressForPlaceIdInteractor(module, addressRepositoryProvider.get(), authenticationKeyProviderProvider.get());
  }

  public static SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory create(
      SessionModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<FavorAuthKeyProvider> authenticationKeyProviderProvider) {
    return new SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory(module, addressRepositoryProvider, authenticationKeyProviderProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the interactor without a
   * factory instance; throws if the module yields null.
   */
  public static UnqualifiedAddressForPlaceIdInteractor unqualifiedAddressForPlaceIdInteractor(
      SessionModule instance, AddressRepository addressRepository,
      FavorAuthKeyProvider authenticationKeyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.unqualifiedAddressForPlaceIdInteractor(addressRepository, authenticationKeyProvider));
  }
}
