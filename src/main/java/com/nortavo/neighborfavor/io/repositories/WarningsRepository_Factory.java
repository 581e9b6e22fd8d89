/*
 * Provides WarningsRepository instances: get() resolves the SharedPreferences and Gson providers
 * on each call and passes them to newInstance, which builds a new repository.
 */
package com.nortavo.neighborfavor.io.repositories;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WarningsRepository_Factory implements Provider<WarningsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public WarningsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WarningsRepository get() {
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static WarningsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new WarningsRepository_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Static construction path that needs no factory instance; it can reach the package-private
   * WarningsRepository constructor because it sits in the same package.
   */
  public static WarningsRepository newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new WarningsRepository(sharedPreferences, gson);
  }
}
