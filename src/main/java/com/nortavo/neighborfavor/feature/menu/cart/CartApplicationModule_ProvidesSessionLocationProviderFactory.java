/*
 * Builds the SessionLocationProvider binding from a LocationProvider and a FavorAuthKeyProvider.
 * Each is fetched from its own Provider and passed to
 * CartApplicationModule.providesSessionLocationProvider, and the result is null-checked before it
 * is returned.
 */
package com.nortavo.neighborfavor.feature.menu.cart;

import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartApplicationModule_ProvidesSessionLocationProviderFactory implements Factory<SessionLocationProvider> {
  private final CartApplicationModule module;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<FavorAuthKeyProvider> authKeyProviderProvider;

  public CartApplicationModule_ProvidesSessionLocationProviderFactory(
      CartApplicationModule module,
      Provider<LocationProvider> locationProviderProvider,
      Provider<FavorAuthKeyProvider> authKeyProviderProvider) {
    this.module = module;
    this.locationProviderProvider = locationProviderProvider;
    this.authKeyProviderProvider = authKeyProviderProvider;
  }

  @Override
  public SessionLocationProvider get() {
    // Both dependencies are resolved on each call, in argument order: the location provider first,
    // then the auth key provider, before the module method runs.
    return providesSessionLocationProvider(module, locationProviderProvider.get(), authKeyProviderProvider.get());
  }

   public static SessionLocationProvider providesSessionLocationProvider(CartApplicationModule instance, LocationProvider locationProvider, FavorAuthKeyProvider authKeyProvider) {
      // Arguments are passed in the order of the module method's parameters, and a null result
      // throws a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesSessionLocationProvider(locationProvider, authKeyProvider));
   }
}
