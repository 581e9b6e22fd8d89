/*
 * Supplies a store5 Store that maps an AddOnsStoreKey to RecommendedAddOns; get() takes an
 * AddOnStoreProvider from its own provider and lets the module's providesRecommendedAddOnsStore
 * produce the Store from it.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.AddOnsStoreKey;
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns;
import com.nortavo.neighborfavor.features.cart.data.impl.AddOnStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.mobilenativefoundation.store.store5.Store;

import javax.inject.Provider;

public final class CartDataWiring_ProvidesRecommendedAddOnsStoreFactory implements Factory<Store<AddOnsStoreKey, RecommendedAddOns>> {
  private final CartDataWiring module;

  private final Provider<AddOnStoreProvider> storeProviderProvider;

  public CartDataWiring_ProvidesRecommendedAddOnsStoreFactory(
      CartDataWiring module,
      Provider<AddOnStoreProvider> storeProviderProvider) {
    this.module = module;
    this.storeProviderProvider = storeProviderProvider;
  }

  @Override
  public Store<AddOnsStoreKey, RecommendedAddOns> get() {
    // A fresh call to the module runs on each get(); if the module builds a new Store each time,
    // callers would not share its contents, so any sharing depends on scoping outside this class.
    return providesRecommendedAddOnsStore(module, storeProviderProvider.get());
  }

  public static Store<AddOnsStoreKey, RecommendedAddOns> providesRecommendedAddOnsStore(
      CartDataWiring instance, AddOnStoreProvider storeProvider) {
    // A null Store from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendedAddOnsStore(storeProvider));
  }
}
