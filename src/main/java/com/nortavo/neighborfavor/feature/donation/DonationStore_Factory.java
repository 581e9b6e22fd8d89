/*
 * Builds a DonationStore from a SharedPreferences and a Gson, each fetched from its Provider at
 * the moment get is called, never at construction.
 */
package com.nortavo.neighborfavor.feature.donation;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DonationStore_Factory implements Provider<DonationStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public DonationStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DonationStore get() {
    // Each call yields a new DonationStore; whether the preferences and Gson are shared depends on
    // the providers.
    return new DonationStore(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static DonationStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new DonationStore_Factory(sharedPreferencesProvider, gsonProvider);
  }
}
