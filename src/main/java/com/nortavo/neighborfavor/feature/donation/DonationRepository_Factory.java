/*
 * Supplies DonationRepository instances through the javax.inject Provider interface by pulling a
 * DonationService and a DonationStore from its two providers on each get call. create is a static
 * shortcut to the constructor.
 */
package com.nortavo.neighborfavor.feature.donation;

import com.nortavo.neighborfavor.network.service.DonationService;

import javax.inject.Provider;

public final class DonationRepository_Factory implements Provider<DonationRepository> {
  private final Provider<DonationService> donationServiceProvider;

  private final Provider<DonationStore> donationStoreProvider;

  public DonationRepository_Factory(
      Provider<DonationService> donationServiceProvider,
      Provider<DonationStore> donationStoreProvider) {
    this.donationServiceProvider = donationServiceProvider;
    this.donationStoreProvider = donationStoreProvider;
  }

  @Override
  public DonationRepository get() {
    // No caching here: each call asks both providers again and builds a new repository, so any
    // sharing of the service or store depends on those providers.
    return new DonationRepository(donationServiceProvider.get(), donationStoreProvider.get());
  }

  public static DonationRepository_Factory create(
      Provider<DonationService> donationServiceProvider,
      Provider<DonationStore> donationStoreProvider) {
    return new DonationRepository_Factory(donationServiceProvider, donationStoreProvider);
  }
}
