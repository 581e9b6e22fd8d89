/*
 * Supplies MerchantManager instances for dependency injection; each get() call resolves the
 * merchant and session repository providers and builds a new manager. This SessionRepository comes
 * from the data.session.api package, not the io.repositories.session type that
 * AddCampaignCodeToFavorInteractor uses.
 */
package com.nortavo.neighborfavor.bl.merchants;

import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;

import javax.inject.Provider;

public final class MerchantManager_Factory implements Provider<MerchantManager> {
  private final Provider<MerchantRepository> merchantRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public MerchantManager_Factory(
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public MerchantManager get() {
    return new MerchantManager(merchantRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static MerchantManager_Factory create(
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new MerchantManager_Factory(merchantRepositoryProvider, sessionRepositoryProvider);
  }
}
