/*
 * Supplies FetchSessionLocation instances for dependency injection. Each one is built from an auth
 * key provider and a location provider, both fetched from the held Provider objects at the moment
 * get() is called.
 */
package com.nortavo.neighborfavor.bl.location.interactors;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;

import javax.inject.Provider;

public final class FetchSessionLocation_Factory implements Provider<FetchSessionLocation> {
  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<LocationProvider> locationProvider;

  public FetchSessionLocation_Factory(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<LocationProvider> locationProvider) {
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public FetchSessionLocation get() {
    // The auth key provider is passed first and the location provider second, in the order
    // FetchSessionLocation's constructor takes them.
    return new FetchSessionLocation(favorAuthKeyProvider.get(), locationProvider.get());
  }

  public static FetchSessionLocation_Factory create(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<LocationProvider> locationProvider) {
    return new FetchSessionLocation_Factory(favorAuthKeyProvider, locationProvider);
  }
}
