/*
 * Static setters that each write one LocationProvider field directly on a given instance. None of
 * them checks its arguments, and they share no state, so callers may run them in any order; the
 * fields must be reachable from this package.
 */
package com.nortavo.neighborfavor.io.repositories.session;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;

public final class LocationProvider_MembersInjector {
  public static void injectLocationManager(LocationProvider instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectFavorApi(LocationProvider instance, FavorApi favorApi) {
    instance.favorApi = favorApi;
  }

  public static void injectSharedPreferences(LocationProvider instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectGson(LocationProvider instance, Gson gson) {
    instance.gson = gson;
  }
}
