/*
 * Supplies EstimateManager instances for dependency injection; each get() resolves the
 * SharedPreferences and Gson providers and builds a new manager around them.
 */
package com.nortavo.neighborfavor.bl.order;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class EstimateManager_Factory implements Provider<EstimateManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public EstimateManager_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EstimateManager get() {
    // Managers built here see the same stored estimate only when the preferences provider gives
    // them the same preferences file.
    return new EstimateManager(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static EstimateManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new EstimateManager_Factory(sharedPreferencesProvider, gsonProvider);
  }
}
