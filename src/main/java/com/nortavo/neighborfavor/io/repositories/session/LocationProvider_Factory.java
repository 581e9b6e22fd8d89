package com.nortavo.neighborfavor.io.repositories.session;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;

import javax.inject.Provider;

/**
 * Each get() returns a new LocationProvider. Nothing is cached here, so any sharing of instances
 * is up to whoever holds this factory.
 */
public final class LocationProvider_Factory implements Provider<LocationProvider> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FavorApi> favorApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public LocationProvider_Factory(
      Provider<LocationManager> locationManagerProvider,
      Provider<FavorApi> favorApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {  
    this.locationManagerProvider = locationManagerProvider;
    this.favorApiProvider = favorApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocationProvider get() {    LocationProvider instance = new LocationProvider(locationManagerProvider.get());
    LocationProvider_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    LocationProvider_MembersInjector.injectFavorApi(instance, favorApiProvider.get());
    LocationProvider_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    LocationProvider_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static LocationProvider_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<FavorApi> favorApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {  
    return new LocationProvider_Factory(
        locationManagerProvider, favorApiProvider, sharedPreferencesProvider, gsonProvider);
  }
}
