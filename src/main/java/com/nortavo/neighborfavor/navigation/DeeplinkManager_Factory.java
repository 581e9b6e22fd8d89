/*
 * Builds DeeplinkManager instances for injection by implementing javax.inject Provider, holding
 * one provider per constructor argument. Each get() resolves SharedPreferences, Gson and
 * FavorAuthKeyProvider anew and passes them by position, so their order must match the
 * DeeplinkManager constructor.
 */
package com.nortavo.neighborfavor.navigation;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

import javax.inject.Provider;

public final class DeeplinkManager_Factory implements Provider<DeeplinkManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provides the FavorAuthKeyProvider object itself. The manager asks that object for the key each
   * time it decides whether to ignore a link.
   */
  private final Provider<FavorAuthKeyProvider> authKeyProvider;

  public DeeplinkManager_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<FavorAuthKeyProvider> authKeyProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.authKeyProvider = authKeyProvider;
  }

  @Override
  public DeeplinkManager get() {
    // No caching: every call constructs a new manager. Managers built on the same
    // SharedPreferences still share the one stored link because they use the same key.
    return new DeeplinkManager(
        sharedPreferencesProvider.get(), gsonProvider.get(), authKeyProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the three providers in the same order.
   */
  public static DeeplinkManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<FavorAuthKeyProvider> authKeyProvider) {
    return new DeeplinkManager_Factory(sharedPreferencesProvider, gsonProvider, authKeyProvider);
  }
}
