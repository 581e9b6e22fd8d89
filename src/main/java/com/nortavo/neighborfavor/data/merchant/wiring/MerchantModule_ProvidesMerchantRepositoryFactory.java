/*
 * Binds MerchantRepository to whatever the MerchantModule returns. get() obtains a
 * MerchantRepositoryImpl from its provider, and providesMerchantRepository on the stored module
 * returns it under the interface type. The static providesMerchantRepository runs the module step
 * directly for callers that already hold both the module and the impl.
 */
package com.nortavo.neighborfavor.data.merchant.wiring;

import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class MerchantModule_ProvidesMerchantRepositoryFactory implements Factory<MerchantRepository> {
  private final MerchantModule module;

  private final Provider<MerchantRepositoryImpl> merchantRepositoryImplProvider;

  public MerchantModule_ProvidesMerchantRepositoryFactory(MerchantModule module,
      Provider<MerchantRepositoryImpl> merchantRepositoryImplProvider) {
    this.module = module;
    this.merchantRepositoryImplProvider = merchantRepositoryImplProvider;
  }

  @Override
  public MerchantRepository get() {
    return providesMerchantRepository(module, merchantRepositoryImplProvider.get());
  }

  public static MerchantModule_ProvidesMerchantRepositoryFactory create(MerchantModule module,
      Provider<MerchantRepositoryImpl> merchantRepositoryImplProvider) {
    return new MerchantModule_ProvidesMerchantRepositoryFactory(module, merchantRepositoryImplProvider);
  }

  public static MerchantRepository providesMerchantRepository(MerchantModule instance,
      MerchantRepositoryImpl merchantRepositoryImpl) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of handing null to repository users.
    return Preconditions.checkNotNullFromProvides(instance.providesMerchantRepository(merchantRepositoryImpl));
  }
}
