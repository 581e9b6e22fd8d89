/*
 * Supplies the Store5 Store keyed by MerchantStoreKey that yields MerchantDto values. On get(), a
 * MerchantStoreProvider is taken from its provider and handed to merchantStore on the
 * MerchantModule instance captured at construction. The result is null-checked before it is
 * returned.
 */
package com.nortavo.neighborfavor.data.merchant.wiring;

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto;
import com.nortavo.neighborfavor.data.merchant.api.models.MerchantStoreKey;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.mobilenativefoundation.store.store5.Store;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class MerchantModule_MerchantStoreFactory implements Factory<Store<MerchantStoreKey, MerchantDto>> {
  // The merchantStore call is made on this module, so the field must be non-null before get()
  // runs.
  private final MerchantModule module;

  private final Provider<MerchantStoreProvider> merchantStoreProvider;

  public MerchantModule_MerchantStoreFactory(MerchantModule module,
      Provider<MerchantStoreProvider> merchantStoreProvider) {
    this.module = module;
    this.merchantStoreProvider = merchantStoreProvider;
  }

  @Override
  public Store<MerchantStoreKey, MerchantDto> get() {
    // A fresh MerchantStoreProvider lookup happens on every call, and this class keeps no built
    // Store between calls.
    return merchantStore(module, merchantStoreProvider.get());
  }

  public static MerchantModule_MerchantStoreFactory create(MerchantModule module,
      Provider<MerchantStoreProvider> merchantStoreProvider) {
    return new MerchantModule_MerchantStoreFactory(module, merchantStoreProvider);
  }

  public static Store<MerchantStoreKey, MerchantDto> merchantStore(MerchantModule instance,
      MerchantStoreProvider merchantStoreProvider) {
    return Preconditions.checkNotNullFromProvides(instance.merchantStore(merchantStoreProvider));
  }
}
