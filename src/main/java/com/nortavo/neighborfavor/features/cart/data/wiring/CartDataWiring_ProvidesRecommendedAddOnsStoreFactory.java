package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.AddOnsStoreKey;
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns;
import com.nortavo.neighborfavor.features.cart.data.impl.AddOnStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.mobilenativefoundation.store.store5.Store;

/**
 * Binds a store5 Store keyed by AddOnsStoreKey with RecommendedAddOns values. The Store comes from
 * the module, given an AddOnStoreProvider, and is null-checked before return.
 */
public final class CartDataWiring_ProvidesRecommendedAddOnsStoreFactory implements Factory<Store<AddOnsStoreKey, RecommendedAddOns>> {
  public static Store<AddOnsStoreKey, RecommendedAddOns> providesRecommendedAddOnsStore(
      CartDataWiring instance, AddOnStoreProvider storeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendedAddOnsStore(storeProvider));
  }
}
