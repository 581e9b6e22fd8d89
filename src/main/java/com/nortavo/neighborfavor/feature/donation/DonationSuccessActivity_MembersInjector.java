/*
 * Writes a DonationRepository directly into the DonationSuccessActivity's field; a null argument
 * is stored as it is.
 */
package com.nortavo.neighborfavor.feature.donation;

public final class DonationSuccessActivity_MembersInjector {
  public static void injectDonationRepository(DonationSuccessActivity instance,
      DonationRepository donationRepository) {
    instance.donationRepository = donationRepository;
  }
}
