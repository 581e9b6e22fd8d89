/*
 * Supplies a DataStore of RecentFavors by taking an Android Context and a Moshi instance from
 * their providers and passing both to RecentFavorsModule.provideRecentFavorsDataStore.
 */
package com.nortavo.neighborfavor.data.favor.wiring;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.nortavo.neighborfavor.data.favor.impl.datastore.RecentFavors;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentFavorsModule_ProvideRecentFavorsDataStoreFactory implements Factory<DataStore<RecentFavors>> {
  private final RecentFavorsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public RecentFavorsModule_ProvideRecentFavorsDataStoreFactory(RecentFavorsModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DataStore<RecentFavors> get() {
    // Context is read before Moshi, matching the module method's parameter order; both providers
    // are queried on every get() and the module method runs each time.
    return provideRecentFavorsDataStore(module, contextProvider.get(), moshiProvider.get());
  }

  public static RecentFavorsModule_ProvideRecentFavorsDataStoreFactory create(
      RecentFavorsModule module, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    // Static form of the constructor with the same three arguments.
    return new RecentFavorsModule_ProvideRecentFavorsDataStoreFactory(module, contextProvider, moshiProvider);
  }

  public static DataStore<RecentFavors> provideRecentFavorsDataStore(RecentFavorsModule instance,
      Context context, Moshi moshi) {
    // A null DataStore from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentFavorsDataStore(context, moshi));
  }
}
