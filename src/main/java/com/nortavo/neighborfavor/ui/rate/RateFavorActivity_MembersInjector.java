/*
 * Static setters assign a DonationRepository and an LpcDataStore to a RateFavorActivity. Each is a
 * single field write with no validation, so passing null leaves that field null.
 */
package com.nortavo.neighborfavor.ui.rate;

import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore;

public final class RateFavorActivity_MembersInjector {
  public static void injectDonationRepository(RateFavorActivity instance,
      DonationRepository donationRepository) {
    instance.donationRepository = donationRepository;
  }

  public static void injectLpcDataStore(RateFavorActivity instance, LpcDataStore lpcDataStore) {
    instance.lpcDataStore = lpcDataStore;
  }
}
