/*
 * Creates NetworkCacheHandler instances for Dagger from providers of SharedPreferences and an
 * OkHttp Cache. get resolves both providers on each call and passes them to newInstance, whose
 * constructor seeds the eviction set if it is absent. create is a static alternative to the
 * constructor.
 */
package com.nortavo.neighborfavor.io.net;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class NetworkCacheHandler_Factory implements Factory<NetworkCacheHandler> {
  @Override
  public NetworkCacheHandler get() {
    return newInstance(sharedPreferencesProvider.get(), cacheProvider.get());
  }

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkCacheHandler_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Cache> cacheProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.cacheProvider = cacheProvider;
  }

  public static NetworkCacheHandler_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Cache> cacheProvider) {
    return new NetworkCacheHandler_Factory(sharedPreferencesProvider, cacheProvider);
  }

  /**
   * Reaches the package-private NetworkCacheHandler constructor from within the same package.
   */
  public static NetworkCacheHandler newInstance(SharedPreferences sharedPreferences, Cache cache) {
    return new NetworkCacheHandler(sharedPreferences, cache);
  }
}
