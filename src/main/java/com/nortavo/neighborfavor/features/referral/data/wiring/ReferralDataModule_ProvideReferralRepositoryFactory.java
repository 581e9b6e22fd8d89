/*
 * Supplies the ReferralRepository interface by passing a ReferralRepositoryImpl from the held
 * provider through ReferralDataModule. Callers depend on the interface type, while the concrete
 * object comes from the provider. A null module result is rejected.
 */
package com.nortavo.neighborfavor.features.referral.data.wiring;

import com.nortavo.neighborfavor.features.referral.data.api.ReferralRepository;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralDataModule_ProvideReferralRepositoryFactory implements Factory<ReferralRepository> {
  private final Provider<ReferralRepositoryImpl> implProvider;

  public ReferralDataModule_ProvideReferralRepositoryFactory(
      Provider<ReferralRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ReferralRepository get() {
    // Uses a fresh stateless module; implProvider decides whether the impl is shared.
    return provideReferralRepository(new ReferralDataModule(), implProvider.get());
  }

  public static ReferralDataModule_ProvideReferralRepositoryFactory create(
      Provider<ReferralRepositoryImpl> implProvider) {
    return new ReferralDataModule_ProvideReferralRepositoryFactory(implProvider);
  }

  public static ReferralRepository provideReferralRepository(ReferralDataModule module,
      ReferralRepositoryImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if provideReferralRepository returns
    // null, so callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideReferralRepository(impl));
  }
}
