/*
 * Builds LocationProvider objects from six dependencies. The factory keeps one Provider per
 * constructor argument and resolves none of them until get() runs. get() then pulls one value from
 * each and hands them to newInstance, which calls the LocationProvider constructor. create() and
 * the public constructor produce equivalent factories, and newInstance can be called directly when
 * all six dependencies are already at hand.
 */
package com.nortavo.neighborfavor.io.repositories.session;

import javax.inject.Provider;

public final class LocationProvider_Factory implements Provider<LocationProvider> {
  /**
   * Holds the provider rather than a resolved value, so the LocationManager is looked up on each
   * get() call.
   */
  private final Provider<com.nortavo.neighborfavor.io.location.LocationManager> locationManagerProvider;

  private final Provider<com.nortavo.neighborfavor.io.net.favor.FavorApi> favorApiProvider;

  private final Provider<android.content.SharedPreferences> sharedPreferencesProvider;

  private final Provider<com.nortavo.neighborfavor.utils.LocationPermissionHelper> locationPermissionHelperProvider;

  private final Provider<com.nortavo.neighborfavor.data.address.api.AddressResponseMapper> addressResponseMapperProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public LocationProvider_Factory(Provider<com.nortavo.neighborfavor.io.location.LocationManager> locationManagerProvider, Provider<com.nortavo.neighborfavor.io.net.favor.FavorApi> favorApiProvider, Provider<android.content.SharedPreferences> sharedPreferencesProvider, Provider<com.nortavo.neighborfavor.utils.LocationPermissionHelper> locationPermissionHelperProvider, Provider<com.nortavo.neighborfavor.data.address.api.AddressResponseMapper> addressResponseMapperProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.favorApiProvider = favorApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.addressResponseMapperProvider = addressResponseMapperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LocationProvider get() {
    // Each call resolves every provider again and returns a new LocationProvider; whether the
    // dependencies themselves are shared depends on how those providers are bound.
    return newInstance(locationManagerProvider.get(), favorApiProvider.get(), sharedPreferencesProvider.get(), locationPermissionHelperProvider.get(), addressResponseMapperProvider.get(), moshiProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static entry point.
   */
  public static LocationProvider_Factory create(Provider<com.nortavo.neighborfavor.io.location.LocationManager> locationManagerProvider, Provider<com.nortavo.neighborfavor.io.net.favor.FavorApi> favorApiProvider, Provider<android.content.SharedPreferences> sharedPreferencesProvider, Provider<com.nortavo.neighborfavor.utils.LocationPermissionHelper> locationPermissionHelperProvider, Provider<com.nortavo.neighborfavor.data.address.api.AddressResponseMapper> addressResponseMapperProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new LocationProvider_Factory(locationManagerProvider, favorApiProvider, sharedPreferencesProvider, locationPermissionHelperProvider, addressResponseMapperProvider, moshiProvider);
  }

  /**
   * Arguments go to the LocationProvider constructor in this order; if that constructor's
   * parameter list changes, this call and get() must change with it.
   */
  public static LocationProvider newInstance(com.nortavo.neighborfavor.io.location.LocationManager locationManager, com.nortavo.neighborfavor.io.net.favor.FavorApi favorApi, android.content.SharedPreferences sharedPreferences, com.nortavo.neighborfavor.utils.LocationPermissionHelper locationPermissionHelper, com.nortavo.neighborfavor.data.address.api.AddressResponseMapper addressResponseMapper, com.squareup.moshi.Moshi moshi) {
    return new LocationProvider(locationManager, favorApi, sharedPreferences, locationPermissionHelper, addressResponseMapper, moshi);
  }
}
