/*
 * Supplies FavorOriginTracker instances for dependency injection, resolving the SharedPreferences
 * and Gson providers on each get() call.
 */
package com.nortavo.neighborfavor.bl.order;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class FavorOriginTracker_Factory implements Provider<FavorOriginTracker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public FavorOriginTracker_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FavorOriginTracker get() {
    // Trackers built on the same preferences file read and write the same origin record, since
    // FavorOriginTracker always uses one fixed key.
    return new FavorOriginTracker(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static FavorOriginTracker_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new FavorOriginTracker_Factory(sharedPreferencesProvider, gsonProvider);
  }
}
